/*
 * Gives one episode row typed access to its root and seven child views, found in one walk of the
 * inflated row. The id map sets each child's slot, mapBindings fills an eight-slot array, and the
 * constructor casts each slot into its field. No expression is bound, so a bind only clears the
 * dirty flag.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;

/**
 * Binds the item_anime_episode layout (a row of the anime episodes list).
 */
public class AnimeEpisodeItemBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.episodeImage, 1);
        sViewsWithIds.put(R.id.episodeTitle, 2);
        sViewsWithIds.put(R.id.episodeOverview, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.statusText, 5);
        sViewsWithIds.put(R.id.playButton, 6);
        // 7 is the highest slot, hence the array size of 8 given to mapBindings.
        sViewsWithIds.put(R.id.downloadButton, 7);
    }

    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.ImageView episodeImage;
    @NonNull
    public final android.widget.TextView episodeTitle;
    @NonNull
    public final android.widget.TextView episodeOverview;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.ImageView downloadButton;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AnimeEpisodeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A view absent from the row leaves its slot null, so that field is null despite @NonNull.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AnimeEpisodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view of another class at any slot makes its cast throw ClassCastException here. For
        // example, a Button at slot 6 fails, because playButton expects an ImageView.
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.episodeImage = (android.widget.ImageView) bindings[1];
        this.episodeTitle = (android.widget.TextView) bindings[2];
        this.episodeOverview = (android.widget.TextView) bindings[3];
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.statusText = (android.widget.TextView) bindings[5];
        this.playButton = (android.widget.ImageView) bindings[6];
        this.downloadButton = (android.widget.ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AnimeEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return inflateInternal(inflater, R.layout.item_anime_episode, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit and schedules a rebind; hasPendingBindings stays true until
            // executeBindings clears the bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is declined with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so every report is declined.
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
