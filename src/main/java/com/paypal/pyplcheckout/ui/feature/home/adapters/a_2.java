package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

/** Click handler by kind; kind 2 (the only one used) is the login snackbar's action: it closes the snackbar and opens the login screen. */
public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 2: {
                Activity activity = (Activity) this.c;
                ((Snackbar) this.b).dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
            }
            default:
        }
    }
}
