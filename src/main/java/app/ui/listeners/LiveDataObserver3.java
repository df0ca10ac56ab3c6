/*
 * Observes LiveData values and routes them by kind. Kind 0 treats any emitted auth info as an
 * ended subscription, kind 1 hands a result to the step-up challenge fragment, and any other kind
 * passes shipping methods to the shipping view. The target's type must match the kind, since each
 * branch casts it.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeFragment;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

import alerts.AlertToast;
import androidx.paging.PagedList;

public final class LiveDataObserver3 implements Observer {

    public final Object target;
    public final int kind;

    public LiveDataObserver3(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }


    @Override
    public final void onChanged(Object result) {
        switch (this.kind) {
            case 0:
                // The emitted value itself is never checked, so any emission, even null, shows the
                // message and leaves for the splash screen.
                UserAuthInfo it = (UserAuthInfo) result;
                PagedList.Config config = HomeFragment2.REQUEST_CONFIG;

                // Only API level 25 uses the custom AlertToast with a callback; every other level
                // gets a plain short Toast.
                if (Build.VERSION.SDK_INT == 25) {
                    AlertToast toast = AlertToast.make(((HomeFragment2) target).requireActivity(), "You Subscription has ended !");
                    toast.setCallback(new AppCallbacks());
                    toast.show();
                } else
                    Toast.makeText(((HomeFragment2) target).requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                ((HomeFragment2) target).startActivity(new Intent(((HomeFragment2) target).requireActivity(), SplashActivity.class));
                ((HomeFragment2) target).requireActivity().finish();
                return;
            case 1:
                StepUpChallengeFragment.r((StepUpChallengeFragment) target, (Result) result);
                return;
            default:
                ShippingView.t((ShippingView) target, (ShippingMethods) result);
        }
    }


}
