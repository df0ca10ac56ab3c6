/*
 * Abstract data-binding base for a top bar: seven public final views plus a nullable, mutable
 * DetailState variable that subclasses set through setState.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import state.DetailState;

/**
 * Views of the top bar layout and its state variable. TopBarBinding fills them.
 */
public abstract class AbstractTopBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImageTop;
    @NonNull
    public final LinearLayout mylist;
    @NonNull
    public final TextView notificationBadge;
    @NonNull
    public final FrameLayout stateFrame;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView userImg;
    @NonNull
    public final LinearLayout stateLinear;
    /**
     * Public and not final; setState is abstract, so how this field is stored and bound is left to
     * the subclass, and null is allowed.
     */
    @Nullable
    public DetailState state;

    public abstract void setState(@Nullable DetailState state);

    public AbstractTopBarBinding(Object bindingComponent, View root, ImageView logoImageTop, LinearLayout mylist, TextView notificationBadge, FrameLayout stateFrame, Toolbar toolbar, ImageView userImg, LinearLayout stateLinear) {
        // Reserves two local observable-field slots, unlike the other abstract bases here, which
        // pass zero, so a subclass can track up to two observables under local ids 0 and 1.
        super(bindingComponent, root, 2);
        this.logoImageTop = logoImageTop;
        this.mylist = mylist;
        this.notificationBadge = notificationBadge;
        this.stateFrame = stateFrame;
        this.toolbar = toolbar;
        this.userImg = userImg;
        this.stateLinear = stateLinear;
    }
}
