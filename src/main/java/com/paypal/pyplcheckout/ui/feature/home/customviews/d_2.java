package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.ui.settings.SettingsActivity;

import settings.SettingsResponse;

/**
 * Live-data observer by kind; kind 3 keeps the settings loaded again by the settings screen in
 * its settings holder.
 */
public final class d_2 implements Observer {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 3) {
            ((SettingsActivity) target).settingsManager.saveSettings((SettingsResponse) value);
        }
    }
}
