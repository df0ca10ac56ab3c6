/*
 * Decides how pressing play proceeds for one Media on StreamingetailsActivity, using the
 * activity's preferences, subscription, account manager and app settings. The checks run in a
 * fixed order, and the first match wins. A Wi-Fi-only preference while on mobile data shows a
 * warning. A VIP item with tt_2.c(subscription) equal to 1 refreshes the account and plays. An
 * enabled webview setting shows a countdown dialog and plays when it ends. The subscription prompt
 * setting offers a subscription for a non-VIP item when tt_2.c returns 0. Anything else plays at
 * once.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.DialogUtils;
import app.ui.DialogHelper;
import util.NetworkHelper;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;

public final class StreamingPlayClickListener implements View.OnClickListener {

    public final Media media;
    public final StreamingetailsActivity activity;

    public StreamingPlayClickListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {

        // "wifi_check" defaults to false, so the warning appears only once the preference is set
        // to true and the device is on mobile data.
        if(activity.preferences.getBoolean("wifi_check", false) && NetworkHelper.isMobileData(activity)){
            DialogHelper.showWifiDialog(activity);
        }else {
            // Both conditions must hold. A VIP item that fails the subscription check falls
            // through to the webview, prompt or direct-play branches below.
            if (media.getVip() == 1 && (tt_2.c(activity.subscription) == 1)) {
                activity.accountManager.refresh();
                activity.startPlayback(media);
            } else if (activity.appConfig.getSettings().getEnableWebview() == 1) {
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.episode_webview);
                // Non-cancelable, so back or an outside touch won't close it; only the timer's
                // onFinish dismisses it.
                dialog.setCancelable(false);

                WindowManager.LayoutParams params = ix_2.b(dialog.getWindow(), 0);
                DialogUtils.copyAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                // The total time is getWaitTime() seconds, multiplied as a long so large values
                // don't overflow int. For example, 25 gives 25000 ms, with the account refreshed
                // about every 10000 ms. When it finishes, the dialog closes and playback starts.
                // The timer is kept on the activity.
                activity.countDownTimer = new CountDownTimer(activity.appConfig.getSettings().getWaitTime() * 1000L, 10000) {
                    public void onTick(long millisUntilFinished) {
                        activity.accountManager.refresh();
                    }

                    public void onFinish() {
                        dialog.dismiss();
                        activity.startPlayback(media);
                    }
                }.start();
                dialog.show();
                // Bottom gravity and full-screen size take effect only here, after the dialog is
                // showing.
                dialog.getWindow().setAttributes(params);
            } else if (activity.appConfig.getSettings().getSubscriptionPrompt() == 1 && media.getVip() != 1 && tt_2.c(activity.subscription) == 0) {
                activity.showSubscribeDialog(media);
            } else {
                activity.startPlayback(media);
            }
        }
    }
}
