/*
 * Gives typed access to a single ImageView of the view_interstitial_overlay layout and stores a
 * PlayerUiModel that nothing here binds. inflate inflates the layout unattached and builds the
 * binding straight from the new view with a null component. Only after that does it add the view
 * to root, and only when asked. The public constructor maps the tree into a two-slot array, and
 * the private one casts slot 1, tags the root and calls invalidateAll. executeBindings only clears
 * the flags.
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

import uimodel.PlayerUiModel;

/**
 * Binds the view_interstitial_overlay layout.
 */
public class ViewInterstitialOverlayBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preroll_image, 1);
    }

    @NonNull
    public final android.widget.ImageView prerollImage;
    @Nullable
    public PlayerUiModel mModel;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ViewInterstitialOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and prerollImage in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewInterstitialOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.prerollImage = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ViewInterstitialOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This always inflates with attachToParent false, so the returned view is the layout's own
        // root rather than the parent, which is the view the constructor must receive.
        View view = inflater.inflate(R.layout.view_interstitial_overlay, root, false);
        ViewInterstitialOverlayBinding binding = new ViewInterstitialOverlayBinding(null, view);
        // Attaching waits until the binding exists. A null root with attachToRoot true leaves the
        // view unattached.
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return binding;
    }

    /** The item the overlay shows. */
    public void setModel(@Nullable PlayerUiModel model) {
        mModel = model;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, so the model can only be set through setModel.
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
