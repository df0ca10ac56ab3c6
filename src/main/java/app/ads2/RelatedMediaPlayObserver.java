/*
 * Handles the result of fetching a related media item for RelatedPlaybackScreen, acting as an
 * RxJava observer. onNext tests the item's stream flag, then its video list, then its premium flag
 * against tt_2.c and the watch-ads-to-unlock setting. Each path ends in a toast, a dialog or
 * startPlayback. Unlike MediaPlayObserver, it reads these flags from the media itself rather than
 * from its first episode, and a failed fetch shows the no-stream dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;

import app.ads.ActionClickListener;
import app.dialogs.DialogFactory;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.ui.DialogHelper;
import app.ui.listeners.MovieDialogDismissClickListener;
import app.util.DialogUtils;

import org.jetbrains.annotations.NotNull;

public final class RelatedMediaPlayObserver implements Observer {
    public final RelatedPlaybackScreen.RelatedPlaybackCallback owner;

    public RelatedMediaPlayObserver(RelatedPlaybackScreen.RelatedPlaybackCallback callback) {
        this.owner = callback;
    }

    @Override
    public final void onNext(Object t) {
        Media mediaItem = (Media) t;
        if (mediaItem.getStreamEnabled() != 1) {
            Toast.makeText(this.owner.screen.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (mediaItem.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(this.owner.screen.context);
        } else {

            // A premium item plays immediately, with no ad or dialog, when tt_2.c returns 1.
            if (mediaItem.getPremium() == 1 && tt_2.c(this.owner.screen.authManager) == 1) {
                RelatedPlaybackScreen bg = this.owner.screen;
                bg.adManager.get();
                RelatedPlaybackScreen.startPlayback(bg, mediaItem);
            } else {
                RelatedPlaybackScreen.RelatedPlaybackCallback rClient = this.owner;
                // Example: premium 0, unlock setting 1 and tt_2.c 0 open the unlock dialog.
                // Premium 1 with tt_2.c 0 passes none of the three checks and reaches the premium
                // dialog.
                if (rClient.screen.settingsManager.get().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && tt_2.c(this.owner.screen.authManager) == 0) {
                    RelatedPlaybackScreen.RelatedPlaybackCallback rClient2 = this.owner;
                    RelatedPlaybackScreen bg2 = rClient2.screen;

                    Dialog builder = new Dialog(bg2.context);
                    WindowManager.LayoutParams layoutParams = ix_2.b(
                            DialogFactory.prepare(builder, 1, R.layout.watch_to_unlock, false), 0);
                    DialogUtils.copyAttributes(builder, layoutParams);
                    // WRAP_CONTENT in both directions lets the dialog window fit the
                    // watch_to_unlock layout.
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    // The watch button is handed the callback, the emitted item and the dialog
                    // itself.
                    builder.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new InterstitialClickListener(rClient2, mediaItem, builder));

                    builder.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new ActionClickListener(2, rClient2, builder));
                    builder.findViewById(R.id.bt_close)
                            .setOnClickListener(new MovieDialogDismissClickListener(builder, 4));

                    builder.show();
                    // Attributes are set after show(), when the dialog's window is on screen.
                    builder.getWindow().setAttributes(layoutParams);
                } else if (this.owner.screen.settingsManager.get().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
                    RelatedPlaybackScreen.RelatedPlaybackCallback rClient3 = this.owner;
                    RelatedPlaybackScreen.startPlayback(rClient3.screen, mediaItem);
                } else if (tt_2.c(this.owner.screen.authManager) == 1 && mediaItem.getPremium() == 0) {
                    RelatedPlaybackScreen.RelatedPlaybackCallback rClient4 = this.owner;
                    RelatedPlaybackScreen.startPlayback(rClient4.screen, mediaItem);
                } else {
                    DialogHelper.showPremiumDialog(this.owner.screen.context);
                }
            }
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    /**
     * A fetch error shows the no-stream dialog, whereas onNext's disabled-stream case shows a
     * toast.
     */
    @Override
    public final void onError(Throwable th) {
        DialogHelper.showNoStreamDialog(this.owner.screen.context);
    }

    @Override
    public final void onComplete() {
    }
}
