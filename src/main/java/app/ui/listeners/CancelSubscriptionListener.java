package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.splash.SplashActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Confirms the cancel-subscription dialog: asks the server to cancel the user's plan (through PayPal
 * when the user paid with it), then restarts from the splash screen so the new state is loaded.
 */
public final class CancelSubscriptionListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final UserAuthInfo info;
    public final Dialog dialog;

    public CancelSubscriptionListener(HomeFragment2 fragment, UserAuthInfo info, Dialog dialog) {
        this.fragment = fragment;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Observable<UserAuthInfo> request = "paypal".equals(info.getType())
                ? fragment.remoteConfigStore.apiService.cancelPaypalSubscription()
                : fragment.remoteConfigStore.apiService.cancelSubscription();
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(user -> {
            dialog.dismiss();
            fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
            fragment.requireActivity().finish();
        }, error -> Toast.makeText(fragment.requireActivity(), error.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
