/*
 * Decides what happens when an episode row in the player is tapped: the row holder's playEpisode
 * plays it, a toast or dialog says why it cannot, or a watch-to-unlock dialog offers a rewarded
 * ad. The premium flag comes from the player activity's model, not from the episode, so the
 * adapter's context must be the EasyPlexMainPlayer. Branch order matters, because each check runs
 * only after every earlier one has failed.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;

import app.dialogs.DialogFactory;
import app.episode.EpisodeDetail;
import app.moviedetails.listeners.DismissClickListener;
import app.ui.DialogHelper;
import app.util.DialogUtils;
import app.vallevo.listeners.SortOrSettingsClickListener;
import player.ItemModelHolder;

/**
 * A tap on an episode of the player's episode list. The checks run in order (login, stream flag,
 * video list, access); the episode plays, or the watch-to-unlock or premium dialog shows.
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeDetail episode;
    public final int position;

    public EpisodeClickListener(EpisodeAdapter.EpisodeViewHolder holder, EpisodeDetail episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter adapter = holder.adapter;
        // Both casts throw ClassCastException if the context is another activity or the model is
        // not an ItemModelHolder.
        int premium = ((ItemModelHolder) ((EasyPlexMainPlayer) adapter.context).getPlayerModel()).getPremium();
        if (adapter.settingsProvider.getSettings().getStreamRequiresLogin() == 1 && adapter.adConfigProvider.getAuthInfo().getUser() == null) {
            Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else if (episode.getStreamEnabled() != 1) {
            Toast.makeText(adapter.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (episode.getVideos().isEmpty()) {
            // This runs only after the login and stream checks pass; an empty video list stops
            // here, before any branch that plays.
            DialogHelper.showNoStreamDialog(adapter.context);
        } else if (premium == 1 && tt_2.c(adapter.userProvider) == 1) {
            holder.playEpisode(episode, position, adapter.context);
        } else if (adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && premium != 1 && tt_2.c(adapter.userProvider) == 0) {
            // Watch-to-unlock is offered only for media whose premium is not 1, when tt_2.c gives
            // 0 and the setting is 1. The ad button receives the holder, episode and position so
            // it can pass them on.
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams layoutParams = ix_2.b(DialogFactory.prepare(dialog, 1, R.layout.watch_to_unlock, false), 0);
            DialogUtils.copyAttributes(dialog, layoutParams);
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener2(holder, adapter.context, episode, position, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SortOrSettingsClickListener(adapter.context, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 4));
            dialog.show();
            // Applied after show(); the wrap-content width and height set above reach the window
            // only at this point.
            dialog.getWindow().setAttributes(layoutParams);
        } else if (adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && premium == 0) {
            holder.playEpisode(episode, position, adapter.context);
        } else if (tt_2.c(adapter.userProvider) == 1 && premium == 0) {
            holder.playEpisode(episode, position, adapter.context);
        } else {
            // For example, premium 1 with tt_2.c giving 0 fails every earlier branch and lands
            // here. By contrast, premium 0 with the watch-ads setting at 1 and tt_2.c giving 0
            // takes the unlock branch.
            DialogHelper.showPremiumDialog(adapter.context);
        }
    }
}
