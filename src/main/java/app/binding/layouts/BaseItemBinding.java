/*
 * Holds final references to the views of an item layout, handed in by a subclass constructor, so
 * code reaches each view through a field instead of a lookup. The constructor passes a local field
 * count of zero to ViewDataBinding, so this base observes nothing itself. It then stores each view
 * once, except iconImage, which is also stored as actionButton.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
    /**
     * Always zero; it is assigned only in the static block below.
     */
    public static final int defaultFlags;

    // Common view references
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    /** iconImage (the row's download button) under the name the mini play dialog clicks it by. */
    @NonNull
    public final ImageView actionButton;

    static {
        defaultFlags = 0;
    }

    /**
     * Parameters arrive in a different order than the fields are declared, so a subclass must pass
     * views by position exactly as listed here.
     */
    public BaseItemBinding(Object bindingComponent, View root,
                              FrameLayout frameContainer,
                              ImageView posterImage,
                              ConstraintLayout rootLayout,
                              ImageView iconImage,
                              ImageView badgeImage,
                              TextView titleText,
                              TextView subtitleText,
                              CardView cardView,
                              ProgressBar progressBar,
                              TextView durationText) {
        super(bindingComponent, root, 0);
        
        this.frameContainer = frameContainer;
        this.posterImage = posterImage;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        // Same object as iconImage, so a listener or visibility set through either name reaches
        // the same view.
        this.actionButton = iconImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.durationText = durationText;
    }
}
