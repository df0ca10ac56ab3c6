package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.casts.CastDetailsActivity;

/**
 * Shared observer whose kind picks the branch: 4 takes the anime details that the details screen
 * loads again (a Media in its animeData) and keeps them as the screen's media; 5 shows a cast
 * member's titles in CastDetailsActivity.
 */
public final class b_2 implements Observer {
    public final Object c;
    public final int kind;

    public b_2(Object target, int kind) {
        this.c = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 4:
                // A null value keeps the media the screen was opened with.
                if (obj != null) {
                    ((AnimeDetailsActivity) this.c).media = (Media) obj;
                }
                return;
            case 5:
                // The cast member's titles (the switchMap of castId) go to the filmography list.
                ((CastDetailsActivity) this.c).adapter.submitList((PagedList) obj);
                return;
            default:
        }
    }
}
