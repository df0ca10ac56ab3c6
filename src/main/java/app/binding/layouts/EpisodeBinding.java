/*
 * Binds an episode card layout whose views are listed by id in viewIdMap. The constructor receives
 * those views already resolved and passes them, with rootCard, to the parent in the order given.
 * No variable or observable field feeds any view. invalidateAll raises one dirty bit and schedules
 * a rebind, and executeBindings only clears that bit.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;

import com.alsavex.alaelnet.R;

public final class EpisodeBinding extends AbstractEpisodeBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Assigns slots 1 through 11, one per view id; slot 0 has no id entry.
        viewIdMap.put(R.id.imageBackground, 1);
        viewIdMap.put(R.id.itemMovieImage, 2);
        viewIdMap.put(R.id.substitle, 3);
        viewIdMap.put(R.id.info, 4);
        viewIdMap.put(R.id.eptitle, 5);
        viewIdMap.put(R.id.viewMovieViews, 6);
        viewIdMap.put(R.id.mgenres, 7);
        viewIdMap.put(R.id.linearrating, 8);
        viewIdMap.put(R.id.view_movie_rating, 9);
        viewIdMap.put(R.id.rating_bar, 10);
        viewIdMap.put(R.id.epoverview, 11);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, after which hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Views are passed straight through in this exact order, so swapping two arguments of the same
     * type, such as the several TextViews, compiles but binds the wrong views.
     */
    public EpisodeBinding(Object bindingComponent, View root, TextView epoverview, TextView eptitle,
            ImageView imageBackground, ImageView itemMovieImage, LinearLayout linearrating, TextView mgenres,
            AppCompatRatingBar ratingBar, CardView rootCard, TextView substitle, TextView viewMovieRating,
            TextView viewMovieViews) {
        super(bindingComponent, root, epoverview, eptitle, imageBackground, itemMovieImage, linearrating, mgenres,
                ratingBar, rootCard, substitle, viewMovieRating, viewMovieViews);
    }
}
