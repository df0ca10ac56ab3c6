/*
 * A LiveData observer whose reaction depends on kind, with both the target and the emitted value
 * cast to the types that kind expects. Kind 0 watches a status response; when it reads expired, it
 * resets the login state and starts observing it. Kind 3 turns a payment result into a full-screen
 * success dialog or an error dialog, and kinds 1 and 2 hand the value to static methods of view
 * classes. Any other kind tracks a browser page's loading.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.settings.SdkCallbacks;
import app.ui.DialogHelper;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.browser.BrowserActivity;
import com.alsavex.alaelnet.ui.payment.Payment;
import com.applovin.impl.ix_2;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;

import java.util.Objects;

import kotlin.Pair;

import responses.CommentModel;

public final class LiveDataObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;
    public LiveDataObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onChanged(final Object o) {
        final Object t = target;
        switch (kind) {
            case 0:
                final CommentModel m = (CommentModel) o;
                final HomeFragment2 f = (HomeFragment2) t;
                // Only the exact string expired triggers this branch; a null status throws
                // NullPointerException.
                if (m.getStatus().equals("expired")) {
                    // clearState comes before observe because LiveData passes its current value to
                    // a new active observer straight away.
                    f.loginViewModel.clearState();
                    f.loginViewModel.loginState.observe(f.requireActivity(), new LiveDataObserver3(f, 0));
                }
                return;
            case 1:
                PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) t, (Pair) o);
                return;
            case 2:
                AvailablePpBalanceView.c((AvailablePpBalanceView) t, (AvailableBalanceState) o);
                return;
            case 3:
                final api.Resource response = (api.Resource) o;
                final Payment pr = (Payment) t;
                // Only SUCCESS opens the success dialog; every other status, loading included,
                // takes the error branch.
                if (response.status == api.Resource.Status.SUCCESS) {
                    pr.binding.progress.setVisibility(View.GONE);
                    pr.binding.content.setVisibility(View.GONE);
                    final Dialog dialog = new Dialog(pr);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so back presses and outside taps leave the dialog open.
                    dialog.setCancelable(false);
                    final Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    final WindowManager.LayoutParams wlp = ix_2.b(window, 0);
                    SdkCallbacks.applyWindowStyle(dialog, wlp);
                    // Gravity and size are set on wlp after the style helper runs, so these values
                    // replace any it set for those fields.
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The start-watching button opens the splash screen and finishes Payment
                    // (NavigationClickListener kind 2).
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new NavigationClickListener(pr, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) wlp);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener4(pr, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) wlp);
                }
                else {
                    // On failure, the progress view stays visible with the content hidden behind
                    // the error dialog.
                    pr.binding.progress.setVisibility(View.VISIBLE);
                    pr.binding.content.setVisibility(View.GONE);
                    DialogHelper.showPaymentErrorDialog(pr);
                }
                return;
            default:
                final com.alsavex.alaelnet.ui.downloadmanager.ui.browser.BrowserModel.PageStatus pageStatus = (com.alsavex.alaelnet.ui.downloadmanager.ui.browser.BrowserModel.PageStatus) o;
                final BrowserActivity activity = (BrowserActivity) t;
                // Any page status clears the loading flag and rebuilds the options menu; only
                // PAGE_FINISHED also calls onPageFinished.
                activity.loading = false;
                activity.invalidateOptionsMenu();
                if (pageStatus == com.alsavex.alaelnet.ui.downloadmanager.ui.browser.BrowserModel.PageStatus.PAGE_FINISHED) {
                    activity.onPageFinished();
                }
        }
    }
}
