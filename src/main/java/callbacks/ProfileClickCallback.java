package callbacks;

import android.content.Intent;

import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.users.UserProfiles;
import com.google.gson.Gson;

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
        activity.prefsEditor.putString("profile", new Gson().toJson(profile)).putBoolean("main_account", false).apply();
        activity.startActivity(new Intent(activity, BaseActivity.class));
        activity.finish();
    }
}
