// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it; the code reads only its a.
package com.stripe.android.paymentsheet.paymentdatacollection.bacs;

public class r_2 {
    public static final k_2 a = new k_2();
}
