// Stands in for androidx.databinding.DataBinderMapper (databinding-runtime, not served).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
