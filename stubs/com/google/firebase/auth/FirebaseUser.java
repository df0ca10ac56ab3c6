// Stands in for Firebase Auth phone sign-in (not served): a signed-in user.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String phoneNumber;

    FirebaseUser(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
