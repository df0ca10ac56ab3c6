package com.alsavex.alaelnet.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.Injectable;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import app.ads.ActionClickListener;
import app.binding.layouts.ActivityPhoneAuthBinding;
import app.ui.listeners.PlaybackClickListener;
import dagger.android.AndroidInjection;
import repository.AuthRepository;

/**
 * Verifies the account by phone: sends a code to the number entered (again only once the 60 s
 * countdown has run out), signs in with the code received and keeps the number on the account.
 */
public class PhoneAuthActivity extends AppCompatActivity implements Injectable {

    public AuthRepository authRepository;
    public ActivityPhoneAuthBinding binding;
    public FirebaseAuth firebaseAuth;
    /** The countdown after a code was sent; null when a new code may be asked for. */
    public CountDownTimer timer;
    public String verificationId;
    public PhoneAuthProvider.ForceResendingToken resendToken;

    /** Keeps the id and resend token of a sent code and starts the countdown. */
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks =
            new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                    verificationId = id;
                    resendToken = token;
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            binding.countdown.setText(String.valueOf(millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            binding.countdown.setText("");
                            timer = null;
                        }
                    }.start();
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);
        firebaseAuth = FirebaseAuth.getInstance();
        binding.sendCodeButton.setOnClickListener(v ->
                new ActionClickListener(1, this, binding.phoneNumber.getText().toString()).onClick(v));
        binding.verifyButton.setOnClickListener(v ->
                new PlaybackClickListener(4, this, binding.verificationCode.getText().toString()).onClick(v));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
