// Stands in for an outlined helper of the Stripe Android SDK (not served): Stripe.createPaymentMethod; billing answers unpaid.
package jn;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public final class u_2 {
    public static void a(Stripe stripe, PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        callback.onError(new Exception("The card was declined."));
    }
}
