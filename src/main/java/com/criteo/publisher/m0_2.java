package com.criteo.publisher;

import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.users.UserProfiles;

import io.reactivex.functions.Consumer;

/** The profiles screen's error handler: a failed profile change shows the update error. */
public final class m0_2 implements Consumer<Throwable> {
    public final UserProfiles activity;

    public m0_2(UserProfiles activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        Toast.makeText(activity, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
    }
}
