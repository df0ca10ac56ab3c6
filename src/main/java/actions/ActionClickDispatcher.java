package actions;

import android.view.View;

import com.alsavex.alaelnet.ui.users.ProfileListObserver;
import com.alsavex.alaelnet.ui.users.UserProfiles;

import app.ui.listeners.ButtonClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Click handler by kind; kind 3 is the profiles screen's add button: it shows the new-profile
 * form, whose save click asks for a create (within the profile limit), which then goes to
 * user/profile/create with the name entered.
 */
public final class ActionClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            UserProfiles profiles = (UserProfiles) target;
            profiles.binding.profileForm.setVisibility(View.VISIBLE);
            profiles.binding.createProfileButton.setOnClickListener(new ButtonClickListener(profiles, 5));
            if (!profiles.viewModel.createEvent.hasObservers()) {
                profiles.viewModel.createEvent.observe(profiles, create -> {
                    String name = profiles.binding.profileNameLayout.getEditText().getText().toString();
                    if (Boolean.TRUE.equals(create) && !name.isEmpty()) {
                        profiles.binding.profileForm.setVisibility(View.GONE);
                        profiles.repository.apiService.createProfile(name).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ProfileListObserver(profiles));
                    }
                });
            }
        }
    }
}
