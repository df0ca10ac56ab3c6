package util;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Display flags of the home screen, shared with its row adapters: menuEnabled follows the
 * settings' menu option.
 */
public class MenuHandler extends BaseObservable {
    public final ObservableField<Boolean> menuEnabled = new ObservableField<>();
}
