/*
 * Holds the outer frame and inner constraint layout of an episode row for a concrete subclass,
 * which finds the views and passes them in.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the episode row layout. EpisodeItemBinding fills them.
 */
public abstract class EpisodeItemBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ConstraintLayout itemLayout;

    /**
     * Passes zero observable fields to the base class and stores both views as given.
     */
    public EpisodeItemBindingBase(Object bindingComponent, View root, FrameLayout cardView, ConstraintLayout itemLayout) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.itemLayout = itemLayout;
    }
}
