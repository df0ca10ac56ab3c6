/*
 * Receives one Media from a Maybe and decides what the featured holder does with it. With
 * streaming mode on it opens the stream player or a wifi dialog; otherwise it checks that the
 * media has playable sources and then, from its premium flag, the server-select mode and the value
 * tt_2.c returns for the adapter's profileSource, it plays it, asks the user to subscribe, or
 * shows the premium dialog. onComplete and onError are empty, so an empty or failed Maybe does
 * nothing.
 */
package app.ads;

import androidx.annotation.NonNull;

import app.ui.AppUtils;
import app.ui.DialogHelper;
import util.NetworkChecker;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.tt_2;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public final class MediaSelectObserver implements MaybeObserver<Media> {
    public final FeaturedAdapter.ViewHolder parent;

    public MediaSelectObserver(FeaturedAdapter.ViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onSuccess(@NonNull Media media) {

        if (parent.adapter.appConfig.getSettings().getStreamingMode() == 1){

            // The wifi dialog replaces the player only when the "wifi_check" preference (default
            // false) is set and NetworkChecker reports a wifi connection.
            if (parent.adapter.preferences.getBoolean("wifi_check", false) && NetworkChecker.isWifiConnected(parent.adapter.context)) {
                DialogHelper.showWifiDialog(parent.adapter.context);
            }else{
                AppUtils.openStreamPlayer(parent.adapter.context,
                        media.getTitle(),
                        media.getBackdrop(),
                        media.getOverview(),
                        parent.adapter.appConfig, media.getYear()
                );
            }

        }else {

            // Episode mode decides which list must be non-empty: stream sources when it is 1,
            // videos otherwise; the decision chain that follows is the same in both.
            if (parent.adapter.appConfig.getSettings().getEpisodeMode() == 1) {

                if (media.getStreamSources() != null && !media.getStreamSources().isEmpty()){
                    // Branches are tried in order. Example: premium 0, server-select mode 1 and
                    // tt_2.c 1 fail the first three tests and play on the fourth; premium 1 with
                    // tt_2.c 0 matches none and gets the premium dialog.
                    if (media.getPremiumFlag() == 1 && tt_2.c(parent.adapter.profileSource) == 1){
                        // The login state is refreshed only on this branch, before playback
                        // starts.
                        parent.adapter.loginState.refresh();
                        parent.playMedia(media);
                    }else if (parent.adapter.appConfig.getSettings().getServerSelectMode() == 1
                            && media.getPremiumFlag() != 1
                            && tt_2.c(parent.adapter.profileSource) == 0){

                        parent.showSubscribeDialog(media);

                    }else if (parent.adapter.appConfig.getSettings().getServerSelectMode() == 0 && media.getPremiumFlag() == 0){
                        parent.playMedia(media);
                    }else if (tt_2.c(parent.adapter.profileSource) == 1 && media.getPremiumFlag() == 0){
                        parent.playMedia(media);
                    }else{
                        DialogHelper.showPremiumDialog(parent.adapter.context);
                    }
                }else {
                    DialogHelper.showNoStreamDialog(parent.adapter.context);
                }

            }else {

                if (media.getVideos() != null && !media.getVideos().isEmpty()) {

                    // Same order of checks as the stream-source branch above, applied to the
                    // videos list.
                    if (media.getPremiumFlag() == 1 && tt_2.c(parent.adapter.profileSource) == 1){
                        parent.adapter.loginState.refresh();
                        parent.playMedia(media);
                    }else if (parent.adapter.appConfig.getSettings().getServerSelectMode() == 1
                            && media.getPremiumFlag() != 1
                            && tt_2.c(parent.adapter.profileSource) == 0){

                        parent.showSubscribeDialog(media);

                    }else if (parent.adapter.appConfig.getSettings().getServerSelectMode() == 0 && media.getPremiumFlag() == 0){
                        parent.playMedia(media);
                    }else if (tt_2.c(parent.adapter.profileSource) == 1 && media.getPremiumFlag() == 0){
                        parent.playMedia(media);
                    }else{
                        DialogHelper.showPremiumDialog(parent.adapter.context);
                    }
                } else {
                    DialogHelper.showNoStreamDialog(parent.adapter.context);
                }

            }
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable e) {
    }
}
