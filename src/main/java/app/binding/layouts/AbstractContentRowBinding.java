/*
 * Abstract data-binding base that exposes one LinearLayout as a public final field, set once by
 * the constructor a subclass calls.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the content row layout. ContentRowBinding fills them.
 */
public abstract class AbstractContentRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentall;

    public AbstractContentRowBinding(Object bindingComponent, View root, LinearLayout contentall) {
        // Passes zero local observable fields, so no field listeners are tracked.
        super(bindingComponent, root, 0);
        this.contentall = contentall;
    }
}
