/*
 * Decides what happens to a fetched media item for MainPlaybackScreen, acting as an RxJava
 * observer of that fetch. onNext checks, in this order, whether streaming is enabled, whether any
 * video links exist, and then the item's premium flag against tt_2.c and the watch-ads-to-unlock
 * setting. Each path ends in a toast, a dialog or a call to startPlayback. The unlock dialog wires
 * its three buttons to WatchAdClickListener, MainGoProClickListener and
 * EpisodeDialogDismissListener.
 */
package app.ads2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;

import app.dialogs.DialogFactory;
import io.reactivex.disposables.Disposable;
import app.episode.EpisodeDetail;
import io.reactivex.Observer;
import app.vallevo.listeners.EpisodeDialogDismissListener;
import app.ui.DialogHelper;
import app.ui.browse.MainGoProClickListener;
import app.util.DialogUtils;

import org.jetbrains.annotations.NotNull;

public final class MediaPlayObserver implements Observer {
    public final MainPlaybackScreen.MainPlaybackCallback owner;
    public final Media media;

    /**
     * The media given here is read only by the watch-ads check in onNext. Every other step there
     * uses the emitted item, whose local variable shadows this field.
     */
    public MediaPlayObserver(MainPlaybackScreen.MainPlaybackCallback mainPlaybackCallback, Media media) {
        this.owner = mainPlaybackCallback;
        this.media = media;
    }

    @Override
    public final void onNext(@NotNull Object t) {
        Media media = (Media) t;
        // Only the first episode of the first media source is consulted. An empty source or
        // episode list makes get(0) throw IndexOutOfBoundsException.
        if (((EpisodeDetail) media.getMediaSources().get(0).getEpisodes().get(0)).getStreamEnabled() != 1) {
            // If stream is not enabled, then show noty that the video is not available
            Toast.makeText(owner.screen.context, R.string.stream_is_currently_not_available_for_this_media,
                    Toast.LENGTH_SHORT).show();
        } else {
            // A null video list does not count as empty, so it skips the no-stream dialog and goes
            // on to the premium checks.
            if (media.getMediaSources().get(0).getEpisodes().get(0).getVideos() != null
                    && media.getMediaSources().get(0).getEpisodes().get(0).getVideos().isEmpty()) { // See if there is some links or not
                DialogHelper.showNoStreamDialog(owner.screen.context);
            } else {
                // A premium item plays straight away, with no ad, when tt_2.c gives 1 for the auth
                // manager.
                if (media.getPremium() == 1 && tt_2.c(owner.screen.authManager) == 1) { // PREMIUM
                    owner.screen.adManager.get();
                    MainPlaybackScreen.MainPlaybackCallback.startPlayback(owner, media);
                } else {
                    // Worked cases: premium 0, unlock setting 1 and tt_2.c 0 show the unlock
                    // dialog. Premium 0 with setting 0 plays directly. Premium 1 with tt_2.c 0
                    // fails all three checks and ends at the premium dialog.
                    if (owner.screen.settingsManager.get().getWatchAdsToUnlock() == 1 && this.media.getPremium() != 1
                            && tt_2.c(owner.screen.authManager) == 0) { // FREE if user not premium and video is free
                        Dialog builder = new Dialog(owner.screen.context);
                        WindowManager.LayoutParams layoutParams = ix_2.b(
                                DialogFactory.prepare(builder, 1, R.layout.watch_to_unlock, false), 0);
                        DialogUtils.copyAttributes(builder, layoutParams);
                        // WRAP_CONTENT in both directions lets the dialog window size itself to
                        // its content.
                        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        builder.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new WatchAdClickListener(owner, media, builder));
                        builder.findViewById(R.id.text_view_go_pro)
                                .setOnClickListener(new MainGoProClickListener(1, owner, builder));
                        builder.findViewById(R.id.bt_close)
                                .setOnClickListener(new EpisodeDialogDismissListener(builder, 1));
                        builder.show();

                        // The edited params are applied after show(), once the dialog's window is
                        // on screen.
                        builder.getWindow().setAttributes(layoutParams);
                    } else if (owner.screen.settingsManager.get().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                        MainPlaybackScreen.MainPlaybackCallback.startPlayback(owner, media);
                    } else if (tt_2.c(owner.screen.authManager) == 1 && media.getPremium() == 0) { // FREE if user is premium
                        MainPlaybackScreen.MainPlaybackCallback.startPlayback(owner, media);
                    } else {
                        // if user is not premium and video is not free
                        DialogHelper.showPremiumDialog(owner.screen.context);
                    }
                }
            }
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {

    }

    /**
     * A failed fetch tells the user that the stream is not available.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
        Toast.makeText(owner.screen.context, R.string.stream_is_currently_not_available_for_this_media,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
