/*
 * Gives typed access to nine views of an episode card, among them a CardView and a RatingBar, and
 * uses one flag word to say whether a rebind is pending. mapBindings fills a ten-slot array with
 * the views whose ids appear in sViewsWithIds, and the private constructor casts slots 1 to 9 into
 * fields. invalidateAll marks the binding dirty and requests a rebind, executeBindings clears the
 * mark, and hasPendingBindings reads it under the same lock.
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
 * Binds the item_lastest_episodes layout.
 */
public class ItemLastestEpisodesBinding extends ViewDataBinding {
    /**
     * Slot numbers must equal the indices the private constructor reads. Slot 7 is cast to
     * RatingBar, so a view of another class mapped there would throw ClassCastException.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewlayout, 1);
        sViewsWithIds.put(R.id.cardLayout, 2);
        sViewsWithIds.put(R.id.episodeImage, 3);
        sViewsWithIds.put(R.id.episodeName, 4);
        sViewsWithIds.put(R.id.seasonText, 5);
        sViewsWithIds.put(R.id.episodeNumber, 6);
        sViewsWithIds.put(R.id.ratingBar, 7);
        sViewsWithIds.put(R.id.ratingText, 8);
        sViewsWithIds.put(R.id.playButton, 9);
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardViewlayout;
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.ImageView episodeImage;
    @NonNull
    public final android.widget.TextView episodeName;
    @NonNull
    public final android.widget.TextView seasonText;
    @NonNull
    public final android.widget.TextView episodeNumber;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.ImageView playButton;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLastestEpisodesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus slots 1 to 9, and the null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemLastestEpisodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        this.cardViewlayout = (androidx.cardview.widget.CardView) bindings[1];
        this.cardLayout = (android.widget.LinearLayout) bindings[2];
        this.episodeImage = (android.widget.ImageView) bindings[3];
        this.episodeName = (android.widget.TextView) bindings[4];
        this.seasonText = (android.widget.TextView) bindings[5];
        this.episodeNumber = (android.widget.TextView) bindings[6];
        this.ratingBar = (android.widget.RatingBar) bindings[7];
        this.ratingText = (android.widget.TextView) bindings[8];
        this.playButton = (android.widget.ImageView) bindings[9];
        setRootTag(root);
        // Changes the all-ones initial flags to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so the flag stays 1
        // until the rebind happens.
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
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested here.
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
