package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;

/**
 * Live-data observer by kind; kind 2 shows and stores the signed-in user fetched for the settings
 * screen.
 */
public final class h_2 implements Observer {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 2) {
            SettingsActivity.onUserInfoLoaded((SettingsActivity) target, (UserAuthInfo) value, true);
        }
    }
}
