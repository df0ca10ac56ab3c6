/*
 * Looks up the views of an episode details panel and keeps each one in a final field: backdrop and
 * episode images, a loading view, the title, season, rating and overview texts, an up-next label,
 * and play and close controls. The base class walks the inflated tree and puts each id's view into
 * the slot that the static table gives it. The private constructor then casts slots 1 to 14 in
 * that order. No view is bound to an expression, so only a dirty flag is kept: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;

/**
 * Binds the layout_episode_notifcation layout.
 */
public class EpisodeDetailsBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backdropImage, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
        sViewsWithIds.put(R.id.loadingIndicator, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.episodeImage, 5);
        sViewsWithIds.put(R.id.episodeTitle, 6);
        sViewsWithIds.put(R.id.seasonsText, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.ratingText, 9);
        sViewsWithIds.put(R.id.overviewText, 10);
        sViewsWithIds.put(R.id.episodeFrame, 11);
        sViewsWithIds.put(R.id.upNextText, 12);
        sViewsWithIds.put(R.id.playButton, 13);
        sViewsWithIds.put(R.id.closeButton, 14);
    }

    @NonNull
    public final android.widget.ImageView backdropImage;
    @NonNull
    public final android.widget.FrameLayout loadingView;
    @NonNull
    public final android.widget.ProgressBar loadingIndicator;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView episodeImage;
    @NonNull
    public final android.widget.TextView episodeTitle;
    @NonNull
    public final android.widget.TextView seasonsText;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView overviewText;
    @NonNull
    public final android.widget.FrameLayout episodeFrame;
    @NonNull
    public final android.widget.TextView upNextText;
    @NonNull
    public final android.widget.Button playButton;
    @NonNull
    public final android.widget.ImageView closeButton;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public EpisodeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: fourteen ids at 1 to 14 plus the root at 0. An id added to the table
        // needs this size raised, or its slot index goes past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private EpisodeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backdropImage = (android.widget.ImageView) bindings[1];
        this.loadingView = (android.widget.FrameLayout) bindings[2];
        this.loadingIndicator = (android.widget.ProgressBar) bindings[3];
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.episodeImage = (android.widget.ImageView) bindings[5];
        this.episodeTitle = (android.widget.TextView) bindings[6];
        this.seasonsText = (android.widget.TextView) bindings[7];
        this.ratingBar = (android.widget.RatingBar) bindings[8];
        this.ratingText = (android.widget.TextView) bindings[9];
        this.overviewText = (android.widget.TextView) bindings[10];
        this.episodeFrame = (android.widget.FrameLayout) bindings[11];
        this.upNextText = (android.widget.TextView) bindings[12];
        this.playButton = (android.widget.Button) bindings[13];
        // closeButton is an ImageView, not a Button like playButton, so callers get only ImageView
        // methods on it.
        this.closeButton = (android.widget.ImageView) bindings[14];
        setRootTag(root);
        // Runs after every field is assigned; it resets the flags to 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was asked for and executeBindings has not cleared it
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is refused, and false tells the caller that
        // the variable was not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to an expression, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
}
