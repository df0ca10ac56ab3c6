package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

/**
 * Click listener by kind; kind 1 is the series screen's subscribe button: signed in, it opens
 * settings, where the plans are, as the home drawer's subscribe button does; signed out, the
 * sign-in screen. item is the series shown.
 */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public c_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ValleVoActivity activity = (ValleVoActivity) target;
            boolean signedIn = activity.mediaRepository.getToken().getAccessToken() != null;
            activity.startActivity(new Intent(activity, signedIn ? SettingsActivity.class : LoginActivity.class));
        }
    }
}
