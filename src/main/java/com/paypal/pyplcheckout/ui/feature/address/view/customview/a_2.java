package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.profile.EditProfileActivity;

import api.Resource;

/**
 * Observer by kind; kind 3 is the account edit's answer (account/update): the form comes back and
 * a toast says whether the account was updated.
 */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 3) {
            EditProfileActivity activity = (EditProfileActivity) target;
            activity.binding.progress.setVisibility(View.GONE);
            activity.binding.form.setVisibility(View.VISIBLE);
            boolean updated = ((Resource<?>) value).status == Resource.Status.SUCCESS;
            Toast.makeText(activity, updated ? R.string.profile_updated : R.string.profile_update_error, Toast.LENGTH_SHORT).show();
        }
    }
}
