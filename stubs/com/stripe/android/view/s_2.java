// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it; the code uses only its fields o, q, r.
package com.stripe.android.view;

public class s_2 {
    public Sheet o;
    public Object q;
    public Object r;

    public static class Sheet {
        public void a(Object item) {
        }
    }
}
