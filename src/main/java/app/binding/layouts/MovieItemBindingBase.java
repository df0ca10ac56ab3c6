/*
 * Declares the views of a movie item as final fields that a subclass passes in: the card and
 * highlight frames, the poster, and the badge, title, year and label texts. inflate creates the
 * item_movie layout with its binding. Unlike the other bindings here, it tells the base class it
 * has one observed field.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.util.GridItemImageView;

/**
 * Views of the movie item layout. MovieItemBinding fills them.
 */
public abstract class MovieItemBindingBase extends ViewDataBinding {
    public static final int flags = 0;

    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final LinearLayout highlightView;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final CardView rootLayout;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView labelText;

    public MovieItemBindingBase(Object bindingComponent, View root, FrameLayout cardView, LinearLayout highlightView, GridItemImageView posterImage, TextView badgeView, TextView titleText, TextView yearText, CardView rootLayout, ConstraintLayout itemLayout, TextView labelText) {
        // The 1 reserves one observed-field slot in the base class, so a subclass can register an
        // observable and receive its changes through onFieldChange.
        super(bindingComponent, root, 1);
        this.cardView = cardView;
        this.highlightView = highlightView;
        this.posterImage = posterImage;
        this.badgeView = badgeView;
        this.titleText = titleText;
        this.yearText = yearText;
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.labelText = labelText;
    }

    /**
     * Inflates R.layout.item_movie with no binding component, and attaches the new views to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static MovieItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_movie, root, attachToRoot, null);
    }
}
