// Stands in for the PayPal checkout SDK's DialogPresets (not served); the code calls only its internal a(...), c(...), d(...).
package com.paypal.pyplcheckout.ui.utils;

import kotlin.jvm.functions.Function0;

public class DialogPresets {
    public static void a(Function0 action, DialogMaker dialogMaker) {
    }

    public static void c(Function0 action, DialogMaker dialogMaker) {
    }

    public static void d(DialogMaker dialogMaker) {
    }
}
