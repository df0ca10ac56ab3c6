// Stand-in for an AppLovin SDK internal dialog; its static click handler closes it.
package com.applovin.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class d0_2 extends Dialog {
    public d0_2(Context context) {
        super(context);
    }

    public static void a(d0_2 dialog, View view) {
        dialog.dismiss();
    }
}
