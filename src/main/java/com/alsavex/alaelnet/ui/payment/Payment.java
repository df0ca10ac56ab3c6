package com.alsavex.alaelnet.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.paypal.checkout.PayPalCheckout;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.OrderRequest;
import com.paypal.checkout.order.PurchaseUnit;

import java.util.Collections;

import api.Resource;
import app.binding.layouts.ActivityPaymentBinding;
import app.ui.listeners.LiveDataObserver;
import dagger.android.AndroidInjection;
import repository.AuthRepository;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays a plan through PayPal: submitting shows the progress and asks PayPal for the plan's price (from
 * the extras PlansAdapter puts); an approved order goes to the server with the plan (updatePaypal).
 * The outcome comes back as a Resource to LiveDataObserver kind 3 (success dialog, or the payment
 * error dialog).
 */
public class Payment extends AppCompatActivity {

    public AuthRepository authRepository;
    public ActivityPaymentBinding binding;
    public final MutableLiveData<Resource<UserAuthInfo>> paymentResult = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = new ActivityPaymentBinding(null, getLayoutInflater().inflate(R.layout.activity_payment, null));
        setContentView(binding.getRoot());
        paymentResult.observe(this, new LiveDataObserver(this, 3));
        Intent plan = getIntent();
        // An order the buyer does not approve is a failed payment.
        PayPalCheckout.registerCallbacks(approval -> authRepository.apiService.updatePaypalPayment(plan.getStringExtra("pack_id"),
                approval.orderId, plan.getStringExtra("pack_name"), plan.getStringExtra("pack_duration"), "paypal")
                .enqueue(new Callback<UserAuthInfo>() {
                    @Override
                    public void onResponse(@NonNull Call<UserAuthInfo> call, @NonNull Response<UserAuthInfo> response) {
                        paymentResult.setValue(response.isSuccessful() ? Resource.success(response.body()) : Resource.error(null));
                    }

                    @Override
                    public void onFailure(@NonNull Call<UserAuthInfo> call, @NonNull Throwable t) {
                        paymentResult.setValue(Resource.error(null));
                    }
                }), () -> paymentResult.setValue(Resource.error(null)));
        binding.submitButton.setOnClickListener(v -> {
            binding.content.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
            PayPalCheckout.startCheckout(actions -> actions.create(new OrderRequest(Collections.singletonList(
                    new PurchaseUnit(new Amount(plan.getStringExtra("currency"), plan.getStringExtra("price")))))));
        });
    }
}
