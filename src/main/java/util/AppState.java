package util;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * The licence state the home screen keeps: currentValue holds the label of the verified licence,
 * enabledFlag whether that label is the expected one.
 */
public class AppState extends BaseObservable {
    public final ObservableField<Boolean> enabledFlag = new ObservableField<>();
    public final ObservableField<String> currentValue = new ObservableField<>();
}
