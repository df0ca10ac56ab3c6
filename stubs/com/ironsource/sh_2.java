// Stand-in for an IronSource SDK-internal class under its shrunk name: only the static `b` the app's dispatcher calls (no-op here).
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class sh_2 {
    public static void b(sh_2 target, IronSourceError error) {}
}
