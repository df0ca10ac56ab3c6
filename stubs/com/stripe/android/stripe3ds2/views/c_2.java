// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it; the code calls only its n() and r().
package com.stripe.android.stripe3ds2.views;

import androidx.lifecycle.MutableLiveData;

public class c_2 {
    public Model r() {
        return new Model();
    }

    public Object n() {
        return null;
    }

    public static class Model {
        public final MutableLiveData<Object> i = new MutableLiveData<>();
    }
}
