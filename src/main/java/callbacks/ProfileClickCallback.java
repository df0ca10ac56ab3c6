package callbacks;

import android.content.Intent;

import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.users.UserProfiles;

import auth.DeleteResponse;

/**
 * A profile picked on the profiles screen: it becomes the current profile (in place of the main
 * account) and the main screen opens.
 */
public final class ProfileClickCallback {
    public final UserProfiles activity;

    public ProfileClickCallback(UserProfiles activity) {
        this.activity = activity;
    }

    public void onProfileClicked(DeleteResponse profile) {
        activity.listener.saveProfile(profile);
        activity.prefsEditor.putBoolean("main_account", false).apply();
        activity.startActivity(new Intent(activity, BaseActivity.class));
        activity.finish();
    }
}
