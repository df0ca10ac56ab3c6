/*
 * Runs a ten-second countdown while a dialog shows a web page before an episode, then closes the
 * dialog and grants access to that episode. The WebView is set up and loaded once per countdown,
 * guarded by the host's shared webViewLoaded flag. onFinish resets that flag and clears the host's
 * timer reference.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import app.ui.AppConstants;

public final class WebViewAdTimer extends CountDownTimer {
    public final LatestEpisodesAdapter.LatestEpisodesHolder owner;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public WebViewAdTimer(LatestEpisodesAdapter.LatestEpisodesHolder owner, Dialog dialog, LatestEpisodes episode) {
        // Total 10,000 ms with 1,000 ms intervals, so onTick runs about once a second and onFinish
        // after ten seconds.
        super(10 * 1000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.episode = episode;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // Ticks repeat every second, so the flag stops later ticks from reloading the page; only a
        // tick that finds it false does the setup.
        if (!owner.host.webViewLoaded) {
            WebView mywebView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            mywebView.getSettings().setJavaScriptEnabled(true);
            mywebView.setWebViewClient(new WebViewClient());
            WebSettings settingss = mywebView.getSettings();
            // New windows are turned off, including ones JavaScript would open by itself.
            settingss.setSupportMultipleWindows(false);
            settingss.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the base URL with "webview" appended.
            if (owner.host.settingsHolder.getSettings().getAdWebViewUrl() != null && !owner.host.settingsHolder.getSettings().getAdWebViewUrl().isEmpty()) {
                mywebView.loadUrl(owner.host.settingsHolder.getSettings().getAdWebViewUrl());
            } else {
                mywebView.loadUrl(AppConstants.mainBaseUrl + "webview");
            }
            owner.host.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        // Access is granted after the dialog closes; resetting the flag lets the next countdown
        // load the page again, and the host timer is cancelled and set to null.
        dialog.dismiss();
        owner.grantAccess(episode);
        owner.host.webViewLoaded = false;
        if (owner.host.timer != null) {
            owner.host.timer.cancel();
            owner.host.timer = null;
        }
    }
}
