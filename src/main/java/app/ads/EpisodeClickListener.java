/*
 * Handles a tap on a latest-episode row by running a chain of gates before any playback starts.
 * Every check reads from the holder's enclosing adapter: its settings from configProvider, its
 * auth from authManager, and the value of tt_2.c for its account. A failed gate shows a toast or
 * dialog and returns. A passing path ends in one of three places: holder.startStream, a subscribe
 * dialog whose buttons take over from there, or a web-view dialog whose WebViewAdTimer is kept on
 * the adapter.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.ui.handlers.ActionClickListener;
import app.settings.SdkCallbacks;
import app.dialogs.DialogFactory;
import app.ui.listeners.MultiActionClickListener;
import app.ui.DialogHelper;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

public final class EpisodeClickListener implements View.OnClickListener {
    public final LatestEpisodesAdapter.LatestEpisodesHolder holder;
    public final LatestEpisodes episode;

    public EpisodeClickListener(LatestEpisodesAdapter.LatestEpisodesHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public final void onClick(View view) {
        // holder.this$0 is the LatestEpisodesAdapter that owns the holder; its context, settings,
        // auth and account drive every check below.
        LatestEpisodesAdapter outer = this.holder.this$0;
        // A stream-disabled value of 1 ends the click without any message.
        if (outer.configProvider.getSettings().getStreamDisabled() == 1) {
            return;
        }

        // Login is demanded only when the setting is 1, and a null access token counts as logged
        // out.
        if ((outer.configProvider.getSettings().getLoginRequired() == 1) && (outer.authManager.getAuth().getAccessToken() == null)) {
            Toast.makeText(outer.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
            return;
        }

        LatestEpisodes episode = this.episode;
        if (episode.getEnableStream() != 1) {
            Context context = outer.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
            return;
        }

        if (episode.getLink().isEmpty()) {
            DialogHelper.showNoStreamDialog(outer.context);
        } else {
            // Premium episodes play at once only when tt_2.c(outer.account) returns 1; every other
            // pairing falls through to the settings below.
            if ((episode.getPremium().intValue() == 1) && (tt_2.c(outer.account) == 1)) {
                outer.authManager.getAuth();
                holder.startStream(episode);
            } else {
                // Any value other than 1 for the web-view setting goes through the dialog rules; a
                // value of 1 skips them and opens the web-view dialog at the end.
                if ((outer.configProvider.getSettings().getEpisodeWebViewEnabled() != 1)) {
                    // Example: subscribe dialog 1, premium 0 and tt_2.c 0 open this dialog. With
                    // tt_2.c 2 instead, neither this check nor the next one passes, so the premium
                    // dialog is shown.
                    if (outer.configProvider.getSettings().getSubscribeDialogEnabled() == 1 &&
                            episode.getPremium().intValue() != 1 &&
                            tt_2.c(outer.account) == 0) {
                        Dialog subscribe = new Dialog(outer.context);
                        WindowManager.LayoutParams params1 = ix_2.b(DialogFactory.prepareDialog(subscribe, 1, R.layout.dialog_subscribe, false), 0);
                        SdkCallbacks.copyDialogParams2(subscribe, params1);

                        // Gravity and size are written into params1 here, but they reach the
                        // window only through setAttributes after show().
                        params1.gravity = 80;
                        params1.width = -1;
                        params1.height = -1;

                        // The dialog's three controls get their own listeners: watch-ads gets the
                        // holder and episode, go-pro gets the holder, and close gets only the
                        // dialog.
                        subscribe.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new MultiActionClickListener(holder, episode, subscribe, 1));

                        subscribe.findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new ActionClickListener(2, holder, subscribe));

                        subscribe.findViewById(R.id.bt_close)
                                .setOnClickListener(new DialogCloseClickListener(subscribe, 0));

                        subscribe.show();
                        subscribe.getWindow().setAttributes(params1);
                        return;
                    }

                    if (outer.configProvider.getSettings().getSubscribeDialogEnabled() == 0 && episode.getPremium().intValue() == 0) {
                        holder.startStream(episode);
                        return;
                    }


                    // Reached when neither earlier rule matched. Playback needs tt_2.c to return 1
                    // and a non-premium episode; for example, premium 1 with tt_2.c 0 shows the
                    // premium dialog.
                    if (!(tt_2.c(outer.account) == 1) || !(episode.getPremium().intValue() == 0)) {
                        DialogHelper.showPremiumDialog(outer.context);
                        return;
                    }

                    holder.startStream(episode);
                    return;
                }

                Dialog webViewDialog = new Dialog(outer.context);
                WindowManager.LayoutParams params2 = ix_2.b(DialogFactory.prepareDialog(webViewDialog, 1, R.layout.episode_webview, false), 0);
                SdkCallbacks.copyDialogParams2(webViewDialog, params2);

                params2.gravity = 80;
                params2.width = -1;
                params2.height = -1;

                // The started timer is stored as the adapter's adTimer, overwriting whatever
                // reference that field held before.
                WebViewAdTimer timer = new WebViewAdTimer(holder, webViewDialog, episode);
                outer.adTimer = timer.start();
                webViewDialog.show();
                webViewDialog.getWindow().setAttributes(params2);
            }
        }
    }
}
