/*
 * Handles clicks for two screens, chosen by kind. Kind 0 opens the fragment's movies-by-genre
 * dialog with the string argument and a LiveData that re-queries when the selected genre changes.
 * Any other kind fetches the featured item's details on the io scheduler and feeds them to the
 * adapter's details observer.
 */
package app.ui.listeners;

import android.view.View;

import com.alsavex.alaelnet.data.model.featureds.Featured;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public final class FeaturedClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public final Object argument;

    public FeaturedClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                HomeFragment2 fragment = (HomeFragment2) obj;
                LiveData genreMedia =
                        Transformations.switchMap(fragment.selectedGenre, new GenreRequestFunction(fragment));
                fragment.showMoviesByGenreDialog((String) this.argument, genreMedia);
                break;
            default:
                app.ads.FeaturedAdapter.ViewHolder viewHolder = (app.ads.FeaturedAdapter.ViewHolder) obj;
                // The media id is sent to the repository as a string.
                com.applovin.impl.sdk.ad.k_2.b(viewHolder.this$0.myListRepository
                                .getDetails(String.valueOf(((Featured) this.argument).getMediaId()))
                                .subscribeOn(Schedulers.io()))
                        .subscribe(new app.ads.FeaturedDetailsObserver(viewHolder));
                break;
        }
    }
}
