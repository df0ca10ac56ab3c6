package app.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Shared by the list adapters and their item bindings. isLoading holds whether the items take the
 * alternate (light / grid / card) style chosen in the settings.
 */
public class LoadingState extends BaseObservable {
    public final ObservableField<Boolean> isLoading = new ObservableField<>();
}
