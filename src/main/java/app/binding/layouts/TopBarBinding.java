/*
 * Drives the visibility of two top bar containers from a DetailState: stateLinear follows
 * state.linearVisible and stateFrame follows state.frameVisible. setState stores the state, marks
 * it dirty and queues a rebind. executeBindings then registers listeners on the fields it reads,
 * so later changes return through onFieldChange with local id 0 or 1. dirtyFlags bits: 0x1 linear
 * field changed, 0x2 frame field changed, 0x4 state replaced, 0x8 invalidate all.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;

import state.DetailState;

public final class TopBarBinding extends AbstractTopBarBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.logo_image_top, 3);
        viewIdMap.put(R.id.NavigationTabLayout, 4);
        viewIdMap.put(R.id.notificationIcon, 5);
        viewIdMap.put(R.id.notificationBadge, 6);
        viewIdMap.put(R.id.userImg, 7);
        viewIdMap.put(R.id.mylist, 8);
        viewIdMap.put(R.id.myListImage, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xd and 0xe masks in executeBindings, so a full invalidate
                // recomputes both containers.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setState((DetailState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable DetailState state) {
        this.state = state;
        synchronized(this) {
            // 0x4 is also in both masks, since a new state object replaces both observed fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public final boolean markDirty(int fieldId) {
        // Field id 0 means the whole observed object changed; other ids are ignored and return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // local field 0 observes state.linearVisible, local field 1 observes state.frameVisible
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDirty(fieldId);
            case 1 :
                // Same rule as markDirty but raises 0x2, the bit only the frame mask 0xe includes.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailState currentState = state;
        // frameVisibility starts at 0, which is View.VISIBLE, and drops to INVISIBLE only when
        // frameVisible is false or unset.
        int frameVisibility = 0;
        int linearVisibility;
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd covers 0x1, 0x4 and 0x8; for example a linearVisible change alone sets 0x1,
            // passes this mask but fails 0xe, so only stateLinear is touched.
            long linearDirty = dirtyFlags & 0xdL;
            if (linearDirty != 0L) {
                ObservableField linearShown = currentState != null ? currentState.linearVisible : null;
                // Re-registers local field 0 on the current field, moving the listener when the
                // state changed; with a null state the old listener is dropped.
                updateRegistration(0, linearShown);
                // safeUnbox turns a missing state or a null value into false, which hides the
                // view.
                boolean linearValue = ViewDataBinding.safeUnbox(linearShown != null ? (Boolean) linearShown.get() : null);
                if (linearDirty != 0L) {
                    dirtyFlags |= linearValue ? 0x80L : 0x40L;
                }
                linearVisibility = linearValue ? View.VISIBLE : View.INVISIBLE;
            } else {
                linearVisibility = 0;
            }
            long frameDirty = dirtyFlags & 0xeL;
            if (frameDirty != 0L) {
                ObservableField frameShown = currentState != null ? currentState.frameVisible : null;
                updateRegistration(1, frameShown);
                boolean frameValue = ViewDataBinding.safeUnbox(frameShown != null ? (Boolean) frameShown.get() : null);
                if (frameDirty != 0L) {
                    dirtyFlags |= frameValue ? 0x20L : 0x10L;
                }
                if (!frameValue) {
                    frameVisibility = View.INVISIBLE;
                }
            }
        } else {
            linearVisibility = 0;
        }
        // Views are written only under the same masks used to compute their values, so an
        // unchanged container keeps its current visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            this.stateFrame.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.stateLinear.setVisibility(linearVisibility);
        }
    }

    public TopBarBinding(Object bindingComponent, View root, ImageView logoImageTop, LinearLayout mylist,
            TextView notificationBadge, FrameLayout stateFrame, Toolbar toolbar, ImageView userImg,
            LinearLayout stateLinear) {
        super(bindingComponent, root, logoImageTop, mylist, notificationBadge, stateFrame, toolbar, userImg,
                stateLinear);
    }
}
