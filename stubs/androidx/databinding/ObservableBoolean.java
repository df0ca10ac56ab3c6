// Stands in for androidx.databinding.ObservableBoolean (databinding-runtime, not served).
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /** set, under the name the shrunk callers use. */
    public void r(boolean value) {
        set(value);
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
