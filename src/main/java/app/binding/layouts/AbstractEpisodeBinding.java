/*
 * Abstract data-binding base for an episode card that holds eleven views as public final fields:
 * six TextViews, two ImageViews, a rating bar, a LinearLayout and a CardView. A subclass passes
 * every view to the one constructor, and the fields never change after that.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the episode card layout. EpisodeBinding fills them.
 */
public abstract class AbstractEpisodeBinding extends ViewDataBinding {
    @NonNull
    public final TextView epoverview;
    @NonNull
    public final TextView eptitle;
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final ImageView itemMovieImage;
    @NonNull
    public final LinearLayout linearrating;
    @NonNull
    public final TextView mgenres;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView substitle;
    @NonNull
    public final TextView viewMovieRating;
    @NonNull
    public final TextView viewMovieViews;

    public AbstractEpisodeBinding(Object bindingComponent, View root, TextView epoverview, TextView eptitle, ImageView imageBackground, ImageView itemMovieImage, LinearLayout linearrating, TextView mgenres, AppCompatRatingBar ratingBar, CardView rootCard, TextView substitle, TextView viewMovieRating, TextView viewMovieViews) {
        // Zero means no local observable fields are tracked by this base.
        super(bindingComponent, root, 0);
        this.epoverview = epoverview;
        this.eptitle = eptitle;
        this.imageBackground = imageBackground;
        this.itemMovieImage = itemMovieImage;
        this.linearrating = linearrating;
        this.mgenres = mgenres;
        this.ratingBar = ratingBar;
        this.rootCard = rootCard;
        this.substitle = substitle;
        this.viewMovieRating = viewMovieRating;
        this.viewMovieViews = viewMovieViews;
    }
}
