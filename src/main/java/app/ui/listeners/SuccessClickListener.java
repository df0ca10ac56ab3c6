package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.ui.base.BaseActivity;

/**
 * Click handler by kind; kind 2 is the continue button of the registration success screen: the
 * new account is signed in, so the main screen opens in place of it.
 */
public final class SuccessClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SuccessClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            Activity activity = (Activity) target;
            activity.startActivity(new Intent(activity, BaseActivity.class));
            activity.finish();
        }
    }
}
