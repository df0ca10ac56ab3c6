package profiles;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

/**
 * State of the profiles screen: edit mode and its title, whether the account has profiles, and
 * the create request that the add form's save click raises once the profile limit allows it.
 */
public class ProfilesViewState {

    public final ObservableField<Boolean> editMode = new ObservableField<>(false);
    public final ObservableField<String> toolbarTitle = new ObservableField<>();
    public final ObservableBoolean hasProfiles = new ObservableBoolean();
    public final ObservableBoolean showEditButton = new ObservableBoolean();
    public final MutableLiveData<Boolean> createEvent = new MutableLiveData<>();
}
