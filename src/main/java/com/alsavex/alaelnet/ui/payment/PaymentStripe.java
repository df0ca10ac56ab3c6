/*
 * Takes a card payment for a plan. The pay button's listener gets this activity, and
 * PaymentMethodCallback carries the Stripe result on to the server's addPlanToUser call, reading
 * the plan data from the launching intent at callback time. On success the app restarts from
 * SplashActivity and this screen finishes. A failure from Stripe, a non-success HTTP answer or a
 * network error all end in onError.
 */
package com.alsavex.alaelnet.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;

import app.binding.layouts.ActivityPaymentStripeBinding;
import app.ui.listeners.SignOutClickListener;
import dagger.android.AndroidInjection;
import repository.AuthRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays a plan by card: the card becomes a Stripe payment method, which goes to the server with the
 * plan (addPlanToUser, from the extras named as its fields); then the app starts again from the splash.
 */
public class PaymentStripe extends AppCompatActivity {

    public AuthRepository authRepository;
    public ActivityPaymentStripeBinding binding;
    public Stripe stripeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = new ActivityPaymentStripeBinding(null, getLayoutInflater().inflate(R.layout.activity_payment_stripe, null));
        setContentView(binding.getRoot());
        // Built with the application context, so the client is not handed this activity.
        stripeClient = new Stripe(getApplicationContext());
        binding.payButton.setOnClickListener(new SignOutClickListener(this, 3));
    }

    /** The card's payment method: on success the plan is added to the account; on failure the pay button comes back. */
    public static final class PaymentMethodCallback implements ApiResultCallback<PaymentMethod> {
        /**
         * Kept so the callback can read the intent, repository and views of the screen that
         * started the payment.
         */
        public final PaymentStripe activity;

        public PaymentMethodCallback(PaymentStripe activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(PaymentMethod paymentMethod) {
            Intent intent = activity.getIntent();
            activity.authRepository.apiService.addPlanToUser(paymentMethod.id, intent.getStringExtra("stripe_plan_id"),
                    intent.getStringExtra("stripe_plan_price"), intent.getStringExtra("pack_name"),
                    intent.getStringExtra("pack_duration")).enqueue(new Callback<UserAuthInfo>() {
                @Override
                public void onResponse(@NonNull Call<UserAuthInfo> call, @NonNull Response<UserAuthInfo> response) {
                    if (!response.isSuccessful()) {
                        // A non-2xx answer is treated like a failure, with the HTTP status message
                        // becoming the toast text.
                        onError(new Exception(response.message()));
                        return;
                    }
                    activity.startActivity(new Intent(activity, SplashActivity.class));
                    activity.finish();
                }

                @Override
                public void onFailure(@NonNull Call<UserAuthInfo> call, @NonNull Throwable t) {
                    // new Exception(t) takes t.toString() as its message, so the toast shows the
                    // failure's class name and message.
                    onError(new Exception(t));
                }
            });
        }

        @Override
        public void onError(Exception e) {
            // Retrofit delivers its callbacks on the main thread, so the views can be changed here
            // directly; the pay button is shown again for another try.
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.payButton.setVisibility(View.VISIBLE);
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
