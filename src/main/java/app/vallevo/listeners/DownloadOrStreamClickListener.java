/*
 * Handles a click on an episode row in one of two ways, chosen by the mode given at construction.
 * Mode 0 treats the holder as an EpisodesAdapter.EpisodeViewHolder and checks the global download
 * switch, the media's download flag and then the download access setting before downloading,
 * showing a dialog or handing off to the ad-unlock download. Any other mode treats the holder as a
 * ResumeSection.ResumeSectionHolder and checks the resume switch, login, stream flag, video list
 * and then premium and watch-ads rules, ending in startStream, an unlock dialog or the premium
 * dialog. The holder type must match the mode, or the cast throws ClassCastException.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;

import app.ads2.ResumeSection;
import app.ads2.RewardAdClickListener;
import app.episode.EpisodeDetail;
import app.moviedetails.listeners.DismissClickListener;
import app.settings.SdkCallbacks;
import app.ui.DialogHelper;
import app.dialogs.DialogFactory;
import player.ItemModelHolder;

public final class DownloadOrStreamClickListener implements View.OnClickListener {
    private final int mode;
    private final RecyclerView.ViewHolder holder;
    private final EpisodeDetail media;
    private final int position;

    /**
     * The row position arrives as i and the mode as var; position is passed on to downloadWithAds
     * and startStream.
     */
    public DownloadOrStreamClickListener(RecyclerView.ViewHolder holder, EpisodeDetail media, int i, int var) {
        this.mode = var;
        this.holder = holder;
        this.media = media;
        this.position = i;
    }

    @Override
    public void onClick(View view) {

        switch (this.mode) {
            case 0:
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) this.holder;
                EpisodesAdapter adapter = holder.adapter;
                // A global download setting of 0 stops every download here, before the media's own
                // flag is checked.
                if (adapter.settingsManager.getSettings().getDownloadEnabled() == 0) {
                    DialogHelper.showNoDownloadDialog(adapter.context, adapter.context.getString(R.string.download_disabled));
                } else if (media.getMediaDownloadEnabled() == 0) {
                    Toast.makeText(adapter.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                } else {
                    // Access values are compared by string equality; a value that matches none of
                    // the three branches, null included, makes the click do nothing.
                    String movie_access = adapter.settingsManager.getSettings().getDownloadAccess();
                    if ("Free".equals(movie_access)) {
                        adapter.downloadEpisode(media);
                    } else if ("PremuimOnly".equals(movie_access)) {


                        // Both download branches need tt_2.c to return 1, with premium either 1 or
                        // 0; any other combination, such as premium 1 with tt_2.c returning 0,
                        // shows the premium dialog.
                        if (adapter.premium == 1 && tt_2.c(adapter.profileManager) == 1) {
                            adapter.accountManager.getAuthInfo();
                            adapter.downloadEpisode(media);
                        } else if (adapter.premium == 0 && tt_2.c(adapter.profileManager) == 1) {
                            adapter.accountManager.getAuthInfo();
                            adapter.downloadEpisode(media);

                        } else {
                            DialogHelper.showPremiumDialog(adapter.context);
                        }
                    } else if ("WithAdsUnlock".equals(movie_access)) {

                        // Same gate as PremuimOnly, but a failed check calls downloadWithAds with
                        // false instead of showing the premium dialog.
                        if (adapter.premium == 1 && tt_2.c(adapter.profileManager) == 1) {
                            adapter.accountManager.getAuthInfo();
                            adapter.downloadEpisode(media);
                        } else if (adapter.premium == 0 && tt_2.c(adapter.profileManager) == 1) {
                            adapter.accountManager.getAuthInfo();
                            adapter.downloadEpisode(media);

                        } else {
                            holder.downloadWithAds(media, position, false);
                        }
                    }
                }

                break;

            default:
                ResumeSection.ResumeSectionHolder holder2 = (ResumeSection.ResumeSectionHolder) this.holder;
                ResumeSection adapter2 = holder2.section;

                // With resume disabled the click returns at once and shows no message.
                if (adapter2.settingsManager.getSettings().getResumeDisabled() == 1) {
                    return;
                }

                // The login check runs first, so a logged-out user gets the login message even
                // when the stream is disabled or has no videos.
                if (adapter2.settingsManager.getSettings().getStreamRequiresLogin() == 1 && adapter2.accountManager.getAuthInfo().getUser() == null) {
                    Toast.makeText(adapter2.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else if (media.getStreamEnabled() != 1) {
                    Toast.makeText(adapter2.context, adapter2.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
                } else if (media.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(adapter2.context);
                } else
                    if (((ItemModelHolder) ((EasyPlexMainPlayer) adapter2.context).getPlayerModel()).getPremium() == 1 && tt_2.c(adapter2.profileManager) == 1) {
                        // Reached when the player model's premium is 1 and tt_2.c returns 1. The
                        // casts in these conditions need the context to be an EasyPlexMainPlayer
                        // whose player model is an ItemModelHolder.
                        adapter2.accountManager.getAuthInfo();
                        holder2.startStream(media, this.position, adapter2.context);
                    } else if (adapter2.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && ((ItemModelHolder) ((EasyPlexMainPlayer) adapter2.context).getPlayerModel()).getPremium() != 1 && tt_2.c(adapter2.profileManager) == 0) {
                        // The watch-ads unlock applies when that setting is 1, the player model is
                        // not premium and tt_2.c returns 0; the dialog offers a rewarded ad, a
                        // go-pro link and a close button.
                        Dialog dialog = new Dialog(adapter2.context);
                        WindowManager.LayoutParams layoutParams = ix_2.b(DialogFactory.prepare(dialog, 1, R.layout.watch_to_unlock, false),0);
                        SdkCallbacks.copyDialogAttributes(dialog, layoutParams);
                        // Width and height are set after copyDialogAttributes, so these values
                        // replace any size that was copied into layoutParams.
                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardAdClickListener(holder2, adapter2.context, media, position, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SortOrSettingsClickListener(adapter2.context, dialog, 1));

                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 4));
                        dialog.show();
                        // layoutParams is applied to the dialog's window only here, after the
                        // dialog is shown.
                        dialog.getWindow().setAttributes(layoutParams);
                    } else if (adapter2.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && ((ItemModelHolder) ((EasyPlexMainPlayer) adapter2.context).getPlayerModel()).getPremium() == 0) {
                        // With watch-ads off and a player model premium of 0, the stream starts
                        // without checking tt_2.c.
                        holder2.startStream(media, this.position, adapter2.context);
                    } else if (tt_2.c(adapter2.profileManager) == 1 && ((ItemModelHolder) ((EasyPlexMainPlayer) adapter2.context).getPlayerModel()).getPremium() == 0) {
                        // Catches tt_2.c returning 1 with premium 0 when the earlier branches
                        // failed; for example, watch-ads on, premium 0 and tt_2.c 1 skips the
                        // unlock branch and streams here.
                        holder2.startStream(media, this.position, adapter2.context);
                    } else {
                        // Everything else gets the premium dialog; for example, premium 1 with
                        // tt_2.c returning 0 and watch-ads off matches no earlier branch.
                        DialogHelper.showPremiumDialog(adapter2.context);
                    }
                break;
        }

    }
}
