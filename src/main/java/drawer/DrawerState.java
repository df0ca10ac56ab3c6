package drawer;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * State of the home screen's toolbar and drawer: whether profiles and the notifications button
 * are shown (from the settings) and whether a user is signed in.
 */
public class DrawerState extends BaseObservable {
    public final ObservableField<Boolean> profilesEnabled = new ObservableField<>();
    public final ObservableField<Boolean> notificationsVisible = new ObservableField<>();
    public final ObservableField<Boolean> isLoggedIn = new ObservableField<>();
}
