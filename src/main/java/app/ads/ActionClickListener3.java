/*
 * Dispatches a click to one of three actions chosen by the kind given at construction, casting
 * target and payload to the types that action expects. Kind 0 removes a featured title from the
 * user's list through the holder's repository. Kind 1 runs the play gate for a History entry: it
 * checks settings, login, premium state and the profile value, then plays the entry, opens a
 * webview or subscribe dialog, or shows the premium dialog. Any other kind opens the credited
 * person's twitter profile. The three fields are fixed once, so if kind and argument types do not
 * match, the failure is a ClassCastException at click time.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.alsavex.alaelnet.ui.casts.CastDetailsActivity;

import app.ads3.AdCountdownTimer;
import app.ads3.AdManager;
import app.ads3.CloseDialogClickListener;
import app.ads3.OpenSettingsClickListener;
import app.credits.TitleCredits;
import app.ui.listeners.HomeFragment2;
import app.vallevo.listeners.DialogActionClickListener;
import app.settings.SdkCallbacks;
import app.ui.DialogHelper;
import io.reactivex.schedulers.Schedulers;

/** OnClickListener whose action is chosen by {@code kind}; target and payload supplied per use site. */
public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 are explicit cases, and every other value falls to
     * the profile branch.
     */
    public final int kind;

    /**
     * The object the action works on: a FeaturedAdapter.ViewHolder for kind 0, an
     * AdManager.AdSession for kind 1, a CastDetailsActivity otherwise.
     */
    public final Object target;

    /**
     * The data for the action: a Featured for kind 0, a History for kind 1, a TitleCredits
     * otherwise.
     */
    public final Object payload;

    public ActionClickListener3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                FeaturedAdapter.ViewHolder holder = (FeaturedAdapter.ViewHolder) target;
                // The featured id is sent as a string. The result goes to WatchlistRemoveObserver
                // for this holder.
                com.applovin.impl.sdk.ad.k_2.b(holder.outer.myListRepository.apiService.removeMovieFromFavorites(String.valueOf(((Featured) payload).getId())).subscribeOn(Schedulers.io())).subscribe(new RemovedToastObserverAlt(holder));
                return;

            case 1:
                AdManager.AdSession session = (AdManager.AdSession) target;
                AdManager manager = session.outer;

                Context context = manager.context;

                // When the disable-playback setting is 1 the click does nothing, and no message is
                // shown.
                if (manager.settingsManager.getSettings().getDisablePlayback() == 1) return;

                // Login is enforced only when the setting is 1; a null access token counts as
                // logged out and shows the toast instead of playing.
                if (manager.settingsManager.getSettings().getRequireLogin() == 1 && manager.authManager.getAccount().getAccessToken() == null) {

                    Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    History history = (History) payload;
                    // The first matching branch wins. A premium entry plays at once when
                    // tt_2.c(profileManager) returns 1, before the webview and ad settings are
                    // read. Example: premium 1 with value 0, webview 0 and watch-ads 0 fails every
                    // later test (each needs premium 0 or not 1) and reaches the premium dialog.
                    if (history.getPremium() == 1 && com.applovin.impl.tt_2.c(manager.profileManager) == 1) {
                        manager.authManager.getAccount();
                        session.playHistory(history);
                    } else if (manager.settingsManager.getSettings().getEnableWebview() == 1) {
                        Dialog webviewDialog = new Dialog(context);
                        webviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        webviewDialog.setContentView(R.layout.episode_webview);
                        webviewDialog.setCancelable(false);
                        WindowManager.LayoutParams webviewParams = com.applovin.impl.ix_2.b(webviewDialog.getWindow(), 0);
                        SdkCallbacks.copyDialogParams2(webviewDialog, webviewParams);
                        // These params fill the screen anchored to the bottom, but they take
                        // effect only when setAttributes runs after show() below.
                        webviewParams.gravity = Gravity.BOTTOM;
                        webviewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        webviewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        // The timer is stored on the manager, replacing any earlier reference, and
                        // is started before the dialog appears.
                        manager.countDownTimer = new AdCountdownTimer(webviewDialog, history, session).start();

                        webviewDialog.show();
                        webviewDialog.getWindow().setAttributes(webviewParams);
                    } else if (manager.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && history.getPremium() != 1 && com.applovin.impl.tt_2.c(manager.profileManager) == 0) {

                        // Stop the slider's pending advance before showing the subscribe dialog; with
                        // auto-scroll never started, the home has no handler and nothing is pending.
                        HomeFragment2 fragment = (HomeFragment2) manager.host;
                        if (fragment.autoScrollHandler != null) fragment.autoScrollHandler.removeCallbacks(fragment.autoScrollRunnable);
                        // The back key cannot cancel this dialog; each of its three buttons gets
                        // its own listener below.
                        Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_subscribe);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams subscribeParams = com.applovin.impl.ix_2.b(dialog.getWindow(), 0);
                        SdkCallbacks.copyDialogParams2(dialog, subscribeParams);
                        subscribeParams.gravity = Gravity.BOTTOM;
                        subscribeParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        subscribeParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                                new DialogActionClickListener(session, history, dialog, 1));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new OpenSettingsClickListener(session, dialog));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(subscribeParams);
                    } else if (manager.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && history.getPremium() == 0) {
                        // Reached with the webview off: when watch-ads-to-unlock is 0, a free
                        // entry plays directly whatever the profile value.
                        session.playHistory(history);
                    } else if (com.applovin.impl.tt_2.c(manager.profileManager) == 1 && history.getPremium() == 0) {
                        // A free entry with watch-ads on still plays when the profile value is 1,
                        // because the ad branch above needed the value to be 0.
                        session.playHistory(history);
                    } else {
                        // Whatever is left ends here, for example a premium entry whose profile
                        // value is not 1.
                        DialogHelper.showPremiumDialog(context);
                    }
                }
                return;

            default:
                // Default branch: any kind other than 0 or 1.
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) target;
                castDetailsActivity.getClass();
                TitleCredits castModel2 = (TitleCredits) payload;
                // A null id shows a toast. Otherwise the id is appended unencoded to the base
                // profile URL and opened with ACTION_VIEW.
                if (castModel2.getTwitterId() != null) {
                    Intent i2 = new Intent(android.content.Intent.ACTION_VIEW);
                    i2.setData(Uri.parse("https://twitter.com/" + castModel2.getTwitterId()));
                    castDetailsActivity.startActivity(i2);
                } else {
                    Toast.makeText(castDetailsActivity, "No Twitter Found", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
