/*
 * Holds typed references to eleven views of the fragment_streaming layout and uses one flag word
 * to record whether a rebind is pending. The public constructor has mapBindings walk the inflated
 * tree into a twelve-slot array keyed by sViewsWithIds. The private constructor then casts each
 * slot into its field. invalidateAll marks the binding dirty and asks for a rebind,
 * executeBindings later clears the flag, and hasPendingBindings reports whether that has happened
 * yet.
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
 * Binds the fragment_streaming layout.
 */
public class FragmentStreamingBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Each slot number must
     * match the index the private constructor reads, or a field gets the wrong view or the cast
     * throws ClassCastException.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.spinnerContainer, 3);
        sViewsWithIds.put(R.id.genresSpinner, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.noResults, 6);
        sViewsWithIds.put(R.id.noResultsLayout, 7);
        sViewsWithIds.put(R.id.noResultsImage, 8);
        sViewsWithIds.put(R.id.noResultsText, 9);
        sViewsWithIds.put(R.id.loadingLayout, 10);
        sViewsWithIds.put(R.id.placeholderView, 11);
    }

    @NonNull
    public final android.widget.LinearLayout contentView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout spinnerContainer;
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner genresSpinner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout noResults;
    @NonNull
    public final android.widget.LinearLayout noResultsLayout;
    @NonNull
    public final android.widget.ImageView noResultsImage;
    @NonNull
    public final android.widget.TextView noResultsText;
    @NonNull
    public final android.widget.FrameLayout loadingLayout;
    @NonNull
    public final android.view.View placeholderView;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStreamingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the highest mapped slot (11), and a smaller size would
        // drop the last views. The null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentStreamingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The final 0 registers no observable fields with the base class, so onFieldChange never
        // has a change to handle.
        super(bindingComponent, root, 0);
        this.contentView = (android.widget.LinearLayout) bindings[1];
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.spinnerContainer = (android.widget.LinearLayout) bindings[3];
        this.genresSpinner = (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.noResults = (android.widget.LinearLayout) bindings[6];
        this.noResultsLayout = (android.widget.LinearLayout) bindings[7];
        this.noResultsImage = (android.widget.ImageView) bindings[8];
        this.noResultsText = (android.widget.TextView) bindings[9];
        this.loadingLayout = (android.widget.FrameLayout) bindings[10];
        this.placeholderView = (android.view.View) bindings[11];
        setRootTag(root);
        // Turns the all-ones initial flags into 1 and schedules the first rebind.
        invalidateAll();
    }

    @NonNull
    public static FragmentStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_streaming, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now, so the
        // flag stays set until then.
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
        // The layout declares no variables, so every id is rejected and the caller learns nothing
        // was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so returning false never asks for a rebind.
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
