package app.binding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose views are looked up by id only and kept in no field.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
