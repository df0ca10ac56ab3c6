/*
 * Runs a ten-second countdown behind an ad dialog and shares state with the episodes adapter
 * through the view holder's outer reference (this$0). The first tick that finds the adapter's
 * isBusy flag clear loads the ad page and then sets the flag. The finish step dismisses the
 * dialog, records the episode in watch history, clears the flag and drops the adapter's stored
 * timer.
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

/**
 * 10-second countdown shown before playback. The first tick loads the
 * ad WebView page; onFinish dismisses the dialog, hands the episode to
 * the view holder and clears the adapter's timer.
 */
public final class AdCountdownTimer extends CountDownTimer {
    public final EpisodesAdapter.EpisodeViewHolder viewHolder;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final int position;

    public AdCountdownTimer(int i, Dialog dialog, LatestEpisodes latestEpisodes, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        // The countdown runs 10000 ms with a tick every 1000 ms. CountDownTimer delivers a tick as
        // soon as it starts, so the page loads at once rather than a second later.
        super(10000, 1000);
        this.viewHolder = episodeViewHolder;
        this.dialog = dialog;
        this.episode = latestEpisodes;
        this.position = i;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.viewHolder.addToWatchHistory(this.episode, this.position);
        // Clearing isBusy here lets the first tick of the next countdown load the page again.
        this.viewHolder.this$0.isBusy = false;
        // The adapter keeps its running timer in countDownTimer; it is cancelled and set to null
        // so no stored reference outlives this run.
        if (this.viewHolder.this$0.countDownTimer != null) {
            this.viewHolder.this$0.countDownTimer.cancel();
            this.viewHolder.this$0.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j) {
        // isBusy lives on the adapter. After the first load, every later tick of this timer
        // returns here without reloading, and so does any other timer that ticks while the flag
        // stays set.
        if (this.viewHolder.this$0.isBusy) {
            return;
        }
        WebView webView2 = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
        webView2.getSettings().setJavaScriptEnabled(true);
        webView2.setWebViewClient(new WebViewClient());
        WebSettings settings = webView2.getSettings();
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // A non-empty WebView URL from the session settings is used. A null or empty one falls
        // back to the main base URL with "webview" appended.
        if (this.viewHolder.this$0.session.getSettings().getWebViewUrl() != null && !this.viewHolder.this$0.session.getSettings().getWebViewUrl().isEmpty()) {
            webView2.loadUrl(this.viewHolder.this$0.session.getSettings().getWebViewUrl());
        } else {
            webView2.loadUrl(AppConstants.mainBaseUrl + "webview");
        }
        this.viewHolder.this$0.isBusy = true;
    }
}
