/*
 * Reacts to one stream of Media details. onNext sends the anime to exactly one outcome through an
 * ordered if-chain, and onError falls back to the same no-stream dialog. The holder passed in
 * supplies the adapter's context, config and profile source, and also the play and subscribe
 * actions.
 */
package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.tt_2;

import app.ui.DialogHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Plays the featured anime once its details arrive, with the premium and subscribe checks of the
 * other featured play paths. An anime without seasons or episodes shows the no-stream dialog.
 */
public final class VunglePlayCallback implements Observer<Media> {
    public final FeaturedAdapter.ViewHolder parent;

    public VunglePlayCallback(FeaturedAdapter.ViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        FeaturedAdapter adapter = parent.adapter;
        // This check comes first so that the later branches never call get(0) on a missing or
        // empty season or episode list.
        if (media.getSeasons() == null || media.getSeasons().isEmpty()
                || media.getSeasons().get(0).getEpisodes() == null || media.getSeasons().get(0).getEpisodes().isEmpty()) {
            DialogHelper.showNoStreamDialog(adapter.context);
        } else if (media.getPremium() == 1 && tt_2.c(adapter.profileSource) == 1) {
            parent.playAnimeMedia(media);
        } else if (adapter.appConfig.getSettings().getServerSelectMode() == 1 && media.getPremium() != 1
                && tt_2.c(adapter.profileSource) == 0) {
            parent.showSubscribeDialog(media);
        } else if (media.getPremium() == 0) {
            parent.playAnimeMedia(media);
        } else {
            // Premium 1 with tt_2.c giving 0 ends here: every earlier branch needs tt_2.c to be 1,
            // premium other than 1, or premium 0.
            DialogHelper.showPremiumDialog(adapter.context);
        }
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showNoStreamDialog(parent.adapter.context);
    }

    @Override
    public void onComplete() {
    }
}
