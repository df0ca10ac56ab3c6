/*
 * Gives typed access to seventeen views of the drawer header: an avatar, several containers, user
 * text fields, two icons and eight buttons. The public constructor lets mapBindings collect the
 * views into an eighteen-slot array by the ids in sViewsWithIds. The private constructor then
 * casts each slot into its final field. One flag word records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. There are no variables or observed fields, so setVariable and onFieldChange just
 * return false.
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
 * Binds the include_drawer_header layout.
 */
public class IncludeDrawerHeaderBinding extends ViewDataBinding {
    /**
     * Each slot here must equal the index the private constructor reads. Slot 1 is cast to
     * GridItemImageView, so mapping a view of another class to 1 would throw ClassCastException.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 1);
        sViewsWithIds.put(R.id.accountLayout, 2);
        sViewsWithIds.put(R.id.profileLayout, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.userEmail, 5);
        sViewsWithIds.put(R.id.userType, 6);
        sViewsWithIds.put(R.id.premiumBadge, 7);
        sViewsWithIds.put(R.id.verifyLayout, 8);
        sViewsWithIds.put(R.id.verifiedIcon, 9);
        sViewsWithIds.put(R.id.loginButton, 10);
        sViewsWithIds.put(R.id.profileButton, 11);
        sViewsWithIds.put(R.id.subscribeButton, 12);
        sViewsWithIds.put(R.id.savedButton, 13);
        sViewsWithIds.put(R.id.matchesButton, 14);
        sViewsWithIds.put(R.id.matchLinkButton, 15);
        sViewsWithIds.put(R.id.optionsButton, 16);
        sViewsWithIds.put(R.id.logoutButton, 17);
    }

    /**
     * This is a GridItemImageView rather than a plain ImageView, so the layout's avatar view must
     * be of that class for the cast to succeed.
     */
    @NonNull
    public final com.alsavex.alaelnet.util.GridItemImageView userAvatar;
    @NonNull
    public final android.widget.LinearLayout accountLayout;
    @NonNull
    public final android.widget.LinearLayout profileLayout;
    @NonNull
    public final android.widget.TextView userName;
    @NonNull
    public final android.widget.TextView userEmail;
    @NonNull
    public final android.widget.TextView userType;
    @NonNull
    public final android.widget.ImageView premiumBadge;
    @NonNull
    public final android.widget.LinearLayout verifyLayout;
    @NonNull
    public final android.widget.ImageView verifiedIcon;
    /**
     * The eight buttons take slots 10 to 17, the last slots of the array.
     */
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.Button profileButton;
    @NonNull
    public final android.widget.Button subscribeButton;
    @NonNull
    public final android.widget.Button savedButton;
    @NonNull
    public final android.widget.Button matchesButton;
    @NonNull
    public final android.widget.Button matchLinkButton;
    @NonNull
    public final android.widget.Button optionsButton;
    @NonNull
    public final android.widget.Button logoutButton;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeDrawerHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers the root at slot 0 and the seventeen mapped views in slots 1 to 17. The null
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private IncludeDrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 registers no observable fields with the base class.
        super(bindingComponent, root, 0);
        this.userAvatar = (com.alsavex.alaelnet.util.GridItemImageView) bindings[1];
        this.accountLayout = (android.widget.LinearLayout) bindings[2];
        this.profileLayout = (android.widget.LinearLayout) bindings[3];
        this.userName = (android.widget.TextView) bindings[4];
        this.userEmail = (android.widget.TextView) bindings[5];
        this.userType = (android.widget.TextView) bindings[6];
        this.premiumBadge = (android.widget.ImageView) bindings[7];
        this.verifyLayout = (android.widget.LinearLayout) bindings[8];
        this.verifiedIcon = (android.widget.ImageView) bindings[9];
        this.loginButton = (android.widget.Button) bindings[10];
        this.profileButton = (android.widget.Button) bindings[11];
        this.subscribeButton = (android.widget.Button) bindings[12];
        this.savedButton = (android.widget.Button) bindings[13];
        this.matchesButton = (android.widget.Button) bindings[14];
        this.matchLinkButton = (android.widget.Button) bindings[15];
        this.optionsButton = (android.widget.Button) bindings[16];
        this.logoutButton = (android.widget.Button) bindings[17];
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later, and the flag stays 1 until it does.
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
        // The layout declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requires a rebind.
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
