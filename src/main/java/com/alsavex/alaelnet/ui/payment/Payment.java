package com.alsavex.alaelnet.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;

import api.Resource;
import app.binding.layouts.ActivityPaymentBinding;
import app.ui.listeners.LiveDataObserver;

/**
 * Pays a plan through PayPal: submitting shows the progress and the checkout's outcome comes back
 * as a Resource to LiveDataObserver kind 3 (success dialog, or the payment error dialog).
 */
public class Payment extends AppCompatActivity {

    public ActivityPaymentBinding binding;
    public final MutableLiveData<Resource<UserAuthInfo>> paymentResult = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityPaymentBinding(null, getLayoutInflater().inflate(R.layout.activity_payment, null));
        setContentView(binding.getRoot());
        paymentResult.observe(this, new LiveDataObserver(this, 3));
        binding.submitButton.setOnClickListener(v -> {
            binding.content.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
            // The PayPal checkout SDK is not served; its stand-in approves no order, so the plan stays unpaid.
            paymentResult.setValue(Resource.error(null));
        });
    }
}
