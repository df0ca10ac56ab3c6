/*
 * Gates the watch button on an episode row through a fixed chain of checks before playback or an
 * ad step. Global settings from the adapter's session are tested first: streaming disabled, then
 * forced login. Next come the episode's own flags: stream enabled and a non-empty link. Premium
 * status, the account check and the ad settings then choose one of four outcomes: go straight to
 * watch history, show a countdown dialog, offer a watch-ads dialog, or show the premium dialog.
 * Each branch returns, so the order of the checks sets their priority.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.applovin.impl.ix_2;
import com.applovin.impl.oz_2;
import com.applovin.impl.tt_2;

import app.settings.SdkCallbacks;
import app.ui.DialogHelper;
import app.dialogs.DialogFactory;

public final class EpisodeWatchClickListener implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder host;
    public final LatestEpisodes episode;
    public final int index;

    public EpisodeWatchClickListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, LatestEpisodes episode, int i) {
        this.host = episodeViewHolder;
        this.episode = episode;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.host;
        EpisodesAdapter episodesAdapter = episodeViewHolder.outer;
        // A disabled-streaming setting makes the click do nothing, with no message shown.
        if (episodesAdapter.session.getSettings().getDisableStreaming() == 1) {
            return;
        }
        // Forced login only blocks users whose id is null.
        if (episodesAdapter.session.getSettings().getForceLogin() == 1 && episodesAdapter.authState.getUser().getId() == null) {
            Toast.makeText(episodesAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        LatestEpisodes episode = this.episode;
        if (episode.getEnableStream() != 1) {
            Toast.makeText(episodesAdapter.context, episodesAdapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            return;
        }
        if (episode.getLink().isEmpty()) {
            DialogHelper.showNoStreamDialog(episodesAdapter.context);
            return;
        }
        int i = this.index;
        // A premium episode goes straight to watch history when tt_2.c returns 1 for the account.
        // The getUser result on the next line is not used.
        if (episode.getPremium().intValue() == 1 && tt_2.c(episodesAdapter.account) == 1) {
            episodesAdapter.authState.getUser();
            episodeViewHolder.addToWatchHistory(episode, i);
            return;
        }
        // The countdown setting is checked before the watch-ads offer, so it wins even for premium
        // episodes. The timer is kept on the adapter and started before the dialog shows. Gravity
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT.
        if (episodesAdapter.session.getSettings().getWebviewCountdown() == 1) {
            Dialog dialog = new Dialog(episodesAdapter.context);
            WindowManager.LayoutParams window = ix_2.b(DialogFactory.setUp(dialog, 1, R.layout.episode_webview, false), 0);
            SdkCallbacks.copyDialogParams2(dialog, window);
            window.gravity = 80;
            window.width = -1;
            window.height = -1;
            episodesAdapter.countDownTimer = new AdCountdownTimer(i, dialog, episode, episodeViewHolder).start();
            dialog.show();
            dialog.getWindow().setAttributes(window);
            return;
        }
        // Offered only for non-premium episodes when tt_2.c returns 0. The three buttons lead to a
        // rewarded ad, the go-pro action, or closing the dialog.
        if (episodesAdapter.session.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium().intValue() != 1 && tt_2.c(episodesAdapter.account) == 0) {
            Dialog dialog = new Dialog(episodesAdapter.context);
            WindowManager.LayoutParams window = ix_2.b(DialogFactory.setUp(dialog, 1, R.layout.dialog_subscribe, false), 0);
            SdkCallbacks.copyDialogParams2(dialog, window);
            window.gravity = 80;
            window.width = -1;
            window.height = -1;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(i, dialog, episode, episodeViewHolder));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogActionClickListener(1, episodeViewHolder, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new oz_2(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(window);
            return;
        }
        // Fallback chain, traced. With watchAdsToUnlock 0 and premium 0, the episode plays. With
        // watchAdsToUnlock 1, premium 0 and tt_2.c returning 1, it plays through the second
        // branch. Any premium episode left over reaches the premium dialog.
        if (episodesAdapter.session.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium().intValue() == 0) {
            episodeViewHolder.addToWatchHistory(episode, i);
        } else if (tt_2.c(episodesAdapter.account) == 1 && episode.getPremium().intValue() == 0) {
            episodeViewHolder.addToWatchHistory(episode, i);
        } else {
            DialogHelper.showPremiumDialog(episodesAdapter.context);
        }
    }
}
