// Stands in for Firebase Auth phone sign-in (not served): a verification id with the code entered.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String verificationId;
    final String smsCode;

    public PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
