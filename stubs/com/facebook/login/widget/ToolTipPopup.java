// Stands in for the Facebook SDK's ToolTipPopup; the code calls only its internal a(...) and b(...).
package com.facebook.login.widget;

import android.view.View;

public class ToolTipPopup {
    public static void a(ToolTipPopup popup, View view) {
    }

    public static void b(ToolTipPopup popup) {
    }
}
