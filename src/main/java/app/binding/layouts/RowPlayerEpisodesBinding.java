/*
 * Gives typed access to the root LinearLayout and six child views of the row_player_episodes
 * layout, which binds no expressions. inflate hands that layout id to inflateInternal. The public
 * constructor maps the tree into a seven-slot array, and the private one casts the root slot and
 * slots 1 to 6 into the fields, tags the root and calls invalidateAll. invalidateAll sets the
 * flags to 0x1 and requests a rebind, executeBindings only clears them, and hasPendingBindings is
 * true in between.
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
 * Binds the row_player_episodes layout.
 */
public class RowPlayerEpisodesBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.episodeCover, 1);
        sViewsWithIds.put(R.id.episodeNumber, 2);
        sViewsWithIds.put(R.id.episodeTitle, 3);
        sViewsWithIds.put(R.id.episodeOverview, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.remainingText, 6);
    }

    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.ImageView episodeCover;
    @NonNull
    public final android.widget.TextView episodeNumber;
    @NonNull
    public final android.widget.TextView episodeTitle;
    @NonNull
    public final android.widget.TextView episodeOverview;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView remainingText;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RowPlayerEpisodesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and the six ids of sViewsWithIds in 1 to 6, so
        // episodeCover is bindings[1] and remainingText is bindings[6].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private RowPlayerEpisodesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // itemLayout takes slot 0, the root itself, rather than a view from sViewsWithIds. The
        // cast holds only while the layout's root is a LinearLayout.
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.episodeCover = (android.widget.ImageView) bindings[1];
        this.episodeNumber = (android.widget.TextView) bindings[2];
        this.episodeTitle = (android.widget.TextView) bindings[3];
        this.episodeOverview = (android.widget.TextView) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.remainingText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RowPlayerEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.row_player_episodes, root, attachToRoot, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so the flags hold only the single bit 0x1.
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
        // Every variable id is refused, so nothing on the row can be set as data through this
        // binding.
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
