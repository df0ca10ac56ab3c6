/*
 * Keeps typed references to the views of a stream detail screen, from loaders and text through its
 * buttons, a related-items list with its empty-state text, and several ad containers. The public
 * constructor has mapBindings fill a 23-slot array from sViewsWithIds, and the private constructor
 * casts each mapped slot to its field. The watchlist button is also exposed as favoriteImage,
 * which is the same view object. There are no variables or observed fields, so only invalidateAll
 * and executeBindings change mDirtyFlags.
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
 * Binds the item_stream_detail layout.
 */
public class ItemStreamDetailBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.itemDetailContainer, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.imageBackdrop, 5);
        sViewsWithIds.put(R.id.backButton, 6);
        sViewsWithIds.put(R.id.premiumBadge, 7);
        sViewsWithIds.put(R.id.textTitle, 8);
        sViewsWithIds.put(R.id.textGenre, 9);
        sViewsWithIds.put(R.id.textViews, 10);
        sViewsWithIds.put(R.id.textOverview, 11);
        sViewsWithIds.put(R.id.playButton, 12);
        sViewsWithIds.put(R.id.actionButton, 13);
        sViewsWithIds.put(R.id.watchlistButton, 14);
        // No id takes slot 15, so mapBindings leaves it null and the constructor does not read it.
        // The slot count of 23 must still be larger than the highest slot, 22.
        sViewsWithIds.put(R.id.optionsButton, 16);
        sViewsWithIds.put(R.id.relatedRecycler, 17);
        sViewsWithIds.put(R.id.noRelatedText, 18);
        sViewsWithIds.put(R.id.adLayout, 19);
        sViewsWithIds.put(R.id.adContainer, 20);
        sViewsWithIds.put(R.id.bannerContainer, 21);
        sViewsWithIds.put(R.id.adViewContainer, 22);
    }

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ProgressBar loader;
    @NonNull
    public final android.widget.FrameLayout itemDetailContainer;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView imageBackdrop;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView premiumBadge;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView textGenre;
    @NonNull
    public final android.widget.TextView textViews;
    @NonNull
    public final android.widget.TextView textOverview;
    @NonNull
    public final android.widget.Button playButton;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.ImageView watchlistButton;
    /** The watchlist button under the name the favourite-state observers use. */
    @NonNull
    public final android.widget.ImageView favoriteImage;
    @NonNull
    public final android.widget.ImageView optionsButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedRecycler;
    @NonNull
    public final android.widget.TextView noRelatedText;
    @NonNull
    public final android.widget.LinearLayout adLayout;
    @NonNull
    public final android.widget.FrameLayout adContainer;
    @NonNull
    public final android.widget.FrameLayout bannerContainer;
    @NonNull
    public final android.widget.FrameLayout adViewContainer;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStreamDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0 and ids up to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ItemStreamDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0);
        // Each cast fixes the type the layout must declare for that id. playButton and
        // actionButton must be Buttons, while watchlistButton and optionsButton are ImageViews. A
        // mismatch throws ClassCastException.
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.loader = (android.widget.ProgressBar) bindings[2];
        this.itemDetailContainer = (android.widget.FrameLayout) bindings[3];
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.imageBackdrop = (android.widget.ImageView) bindings[5];
        this.backButton = (android.widget.ImageView) bindings[6];
        this.premiumBadge = (android.widget.TextView) bindings[7];
        this.textTitle = (android.widget.TextView) bindings[8];
        this.textGenre = (android.widget.TextView) bindings[9];
        this.textViews = (android.widget.TextView) bindings[10];
        this.textOverview = (android.widget.TextView) bindings[11];
        this.playButton = (android.widget.Button) bindings[12];
        this.actionButton = (android.widget.Button) bindings[13];
        this.watchlistButton = (android.widget.ImageView) bindings[14];
        // Points to the same ImageView rather than a second view, so listeners or images set
        // through either field act on one button.
        this.favoriteImage = this.watchlistButton;
        this.optionsButton = (android.widget.ImageView) bindings[16];
        this.relatedRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.noRelatedText = (android.widget.TextView) bindings[18];
        this.adLayout = (android.widget.LinearLayout) bindings[19];
        this.adContainer = (android.widget.FrameLayout) bindings[20];
        this.bannerContainer = (android.widget.FrameLayout) bindings[21];
        this.adViewContainer = (android.widget.FrameLayout) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags to 0x1 whatever they held before, so the all-ones starting value is
            // never kept past the constructor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For a fresh binding that is the 0x1 from the
            // constructor, which stays until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
