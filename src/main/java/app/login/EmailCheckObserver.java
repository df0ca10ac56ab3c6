package app.login;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.login.LoginActivity;

/** The login screen's password-reset mail for email: a toast tells whether it was sent. */
public final class EmailCheckObserver implements Observer<Object> {
    public final LoginActivity activity;
    public final String email;

    public EmailCheckObserver(LoginActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public void onChanged(Object result) {
        Toast.makeText(activity, result != null ? R.string.rest_confirmation_mail : R.string.error_sending_the_email, Toast.LENGTH_SHORT).show();
    }
}
