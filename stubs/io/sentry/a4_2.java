// Stand-in for the Sentry SDK's hub (R8 name a4_2), only cast to by an app lambda group.
package io.sentry;

public class a4_2 {
}
