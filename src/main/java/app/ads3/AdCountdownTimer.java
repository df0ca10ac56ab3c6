/*
 * A ten-second countdown bound to a dialog. On the first tick while the manager's shared webLoaded
 * flag is false, it loads the configured before-ads page into the dialog's WebView and sets the
 * flag. When time runs out, it dismisses the dialog and grants the reward for the History item
 * through the owning AdSession. It then clears the flag and cancels and drops the manager's stored
 * timer, so the next countdown starts from a clean state.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;

public final class AdCountdownTimer extends CountDownTimer {

    public final AdSession owner;
    public final Dialog dialog;
    public final History history;

    public AdCountdownTimer(
            Dialog dialog,
            History history,
            AdSession owner
    ) {
        // The timer runs 10000 ms with 1000 ms ticks, so onTick fires about ten times, but only a
        // tick that finds webLoaded false does any work.
        super(10000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long l) {
        AdSession session = owner;
        // webLoaded lives on the shared AdManager, so the page is loaded once per countdown rather
        // than on every tick; onFinish resets it for the next run.
        if (!session.manager.webLoaded) {
            WebView webView =
                    dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings settings =
                    webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing URLs to another app.
            webView.setWebViewClient(new WebViewClient());

            WebSettings webSettings =
                    webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            String url = session.manager
                    .configProvider
                    .getConfig()
                    .getBeforeAdsUrl();
            webView.loadUrl(url);

            session.manager.webLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        AdSession session = owner;
        session.grantReward(history);
        AdManager manager = session.manager;
        // The flag is cleared before the timer reference is dropped, so a later countdown loads
        // the page again.
        manager.webLoaded = false;
        if (manager.countDownTimer != null) {
            manager.countDownTimer.cancel();
            manager.countDownTimer = null;
        }
    }
}
