// Stands in for Firebase Auth phone sign-in (not served): reports a code as sent, accepts that code and signs in a user for the number entered.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    // the code the stand-in reports as sent by SMS
    public static final String SENT_CODE = "123456";

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    // verifyPhoneNumber
    public static void j(final PhoneAuthOptions options) {
        final String verificationId = "verification:" + options.phoneNumber;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                options.callbacks.onCodeSent(verificationId, new PhoneAuthProvider.ForceResendingToken());
            }
        });
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (credential.verificationId == null || !credential.verificationId.startsWith("verification:")
                || !SENT_CODE.equals(credential.smsCode)) {
            return Tasks.forException(new FirebaseException("The verification code is invalid."));
        }
        currentUser = new FirebaseUser(credential.verificationId.substring("verification:".length()));
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
