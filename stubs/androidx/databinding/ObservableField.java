// Stands in for androidx.databinding.ObservableField (databinding-runtime, not served).
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /** set, under the name the shrunk callers use. */
    public void r(T value) {
        set(value);
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
