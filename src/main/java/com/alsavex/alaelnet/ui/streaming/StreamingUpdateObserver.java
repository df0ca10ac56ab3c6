/*
 * Applies LiveData updates to several player and details screens, choosing the branch from the
 * integer given at construction. Type 0 builds a fresh related-streams adapter from the HomeData
 * items and shows it as a horizontal list on the details screen. Type 1 passes a cancel state to a
 * static helper on the target activity. Type 2 hands a media's stream links to the player's link
 * adapter. The default branch sets up the player's recycler and submits a non-null paged list to
 * its paged adapter.
 */
package com.alsavex.alaelnet.ui.streaming;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.player.activities.RelatedMediaLoader;
import com.alsavex.alaelnet.ui.player.activities.RelatedMediaObserver;
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;

import java.util.List;

import app.model.stream.StreamLink;
import app.model.HomeData;
import playback.listeners.PlayerActivityInterface;
import player.PlayerSession;
import rx.ResultObserver;
import adapters.RelatedAdapter;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import androidx.paging.PagedList;

public final class StreamingUpdateObserver implements Observer {
    public final int type;
    public final Object target;

    public StreamingUpdateObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                HomeData homeData = (HomeData) obj;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                // A new adapter is made on every emission, so the earlier list is replaced rather
                // than merged.
                streamingetailsActivity.relatedAdapter = new RelatedstreamingAdapter();
                // If the preference stored under firstValue equals secondValue, or is missing so
                // that the default secondValue comes back, finishAffinity ends the task; the code
                // below still runs afterwards.
                if (streamingetailsActivity.preferences.getString(streamingetailsActivity.firstValue, streamingetailsActivity.secondValue).equals(streamingetailsActivity.secondValue)) {
                    streamingetailsActivity.finishAffinity();
                }
                RelatedstreamingAdapter relatedstreamingAdapter = streamingetailsActivity.relatedAdapter;
                // mediaList and context are set directly before notifyDataSetChanged, so the
                // adapter already holds its data when it is attached below.
                relatedstreamingAdapter.mediaList = homeData.getItems();
                relatedstreamingAdapter.context = streamingetailsActivity;
                relatedstreamingAdapter.notifyDataSetChanged();
                streamingetailsActivity.binding.relatedRecycler.setAdapter(streamingetailsActivity.relatedAdapter);
                streamingetailsActivity.binding.relatedRecycler.setHasFixedSize(true);
                streamingetailsActivity.binding.relatedRecycler.setNestedScrollingEnabled(false);
                // 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in their order.
                streamingetailsActivity.binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(streamingetailsActivity, 0, false));
                streamingetailsActivity.binding.relatedRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(streamingetailsActivity, 0)));
                // The empty message depends on the adapter's item count after the new list is set:
                // zero items shows noRelatedText (0 is View.VISIBLE), and any other count hides
                // it.
                if (streamingetailsActivity.relatedAdapter.getItemCount() == 0) {
                    streamingetailsActivity.binding.noRelatedText.setVisibility(0);
                    return;
                } else {
                    streamingetailsActivity.binding.noRelatedText.setVisibility(8);
                    return;
                }
            case 1:
                PYPLHomeActivity.L((PYPLHomeActivity) this.target, (CancelViewModel.State) obj);
                return;
            case 2:
                Media media = (Media) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                List<StreamLink> streamLinks = media.getStreamLinks();
                RelatedAdapter streamLinksAdapter = easyPlexMainPlayer.relatedAdapter;
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.self;
                // The existing adapter is reused: its links list is replaced, and the player's
                // self reference becomes the click listener.
                streamLinksAdapter.links = streamLinks;
                streamLinksAdapter.notifyDataSetChanged();
                streamLinksAdapter.clickListener = easyPlexMainPlayer2;
                streamLinksAdapter.activity = easyPlexMainPlayer;
                return;
            default:
                PagedList pagedItems = (PagedList) obj;
                RelatedMediaObserver relatedMediaObserver = (RelatedMediaObserver) this.target;
                // A null list skips all setup and leaves the recycler as it was.
                if (pagedItems != null) {
                    ResultObserver resultObserver = relatedMediaObserver.resultObserver;
                    // The player is reached through the result observer's outer loader and its
                    // session; every recycler call below goes to that same session's player.
                    PlayerActivityInterface basePlayer = resultObserver.outer.session.player;
                    basePlayer.binding.recyclerView.setLayoutManager(new LinearLayoutManager(basePlayer, 0, false));
                    RelatedMediaLoader relatedMediaLoader = resultObserver.outer;
                    PlayerActivityInterface basePlayer2 = relatedMediaLoader.session.player;
                    basePlayer2.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(basePlayer2, 0)));
                    PlayerSession playerSession = relatedMediaLoader.session;
                    EasyPlexMainPlayer mainPlayer = playerSession.player;
                    mainPlayer.binding.recyclerView.setAdapter(mainPlayer.pagedAdapter);
                    playerSession.player.pagedAdapter.submitList(pagedItems);
                }
                return;
        }
    }
}
