// Stands in for Firebase Auth phone sign-in (not served): its code-request callbacks and resend token.
package com.google.firebase.auth;

public class PhoneAuthProvider {
    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
