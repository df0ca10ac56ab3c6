package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.profile.EditProfileActivity;

import api.Resource;

/**
 * Observer by kind; kind 4 is the answer to the account edit with a new password: the form comes
 * back and a toast says whether the account was updated.
 */
public final class ResultStateObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ResultStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 4) {
            EditProfileActivity activity = (EditProfileActivity) target;
            activity.binding.progress.setVisibility(View.GONE);
            activity.binding.form.setVisibility(View.VISIBLE);
            boolean updated = ((Resource<?>) value).status == Resource.Status.SUCCESS;
            Toast.makeText(activity, updated ? R.string.profile_updated : R.string.profile_update_error, Toast.LENGTH_SHORT).show();
        }
    }
}
