// Stands in for the Stripe Android SDK's InformationZoneView (not served); the code uses only its internal fields and a(...).
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class InformationZoneView extends FrameLayout {
    public View b;
    public View c;
    public View f;

    public InformationZoneView(Context context) {
        super(context);
    }

    public void a(View view, View textView, View imageView) {
    }
}
