package com.alsavex.alaelnet.ui.payment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alsavex.alaelnet.R;

import app.ui.listeners.ActionClickListener2;

/**
 * Shown after a plan is paid: "start watching" restarts the app at the splash (ActionClickListener2 kind 5).
 */
public class PaymentDetails extends AppCompatActivity {

    public static int DEFAULT_CODE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success_payment);
        findViewById(R.id.btn_start_watching).setOnClickListener(new ActionClickListener2(this, 5));
    }
}
