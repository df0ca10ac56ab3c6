// Stands in for Firebase Auth phone sign-in (not served): the options of a code request.
package com.google.firebase.auth;

import android.app.Activity;

public class PhoneAuthOptions {
    final String phoneNumber;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    PhoneAuthOptions(Builder builder) {
        this.phoneNumber = builder.b;
        this.callbacks = builder.d;
    }

    public static class Builder {
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;
        public PhoneAuthProvider.ForceResendingToken g;

        public Builder(FirebaseAuth auth) {
        }

        // build
        public PhoneAuthOptions a() {
            return new PhoneAuthOptions(this);
        }
    }
}
