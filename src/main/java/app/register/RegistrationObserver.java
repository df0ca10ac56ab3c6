package app.register;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.register.RegisterActivity;
import com.alsavex.alaelnet.ui.register.RegistrationSucess;

import auth.AuthResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The register answer: its token signs the new account in and the success screen opens; a
 * refusal brings the form back with the register error.
 */
public final class RegistrationObserver implements Observer<AuthResponse> {
    public final RegisterActivity activity;

    public RegistrationObserver(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AuthResponse token) {
        activity.sessionStore.saveToken(token);
        activity.startActivity(new Intent(activity, RegistrationSucess.class));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.formContainer.setVisibility(View.VISIBLE);
        Toast.makeText(activity, R.string.register_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
