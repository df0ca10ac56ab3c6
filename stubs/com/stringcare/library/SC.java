// Stands in for StringCare's SC (not served): sets up nothing, decodes nothing.
package com.stringcare.library;

import android.content.Context;

public final class SC {
    public static void init(Context context) {
    }
}
