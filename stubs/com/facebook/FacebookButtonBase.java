// Stands in for the Facebook SDK's FacebookButtonBase; the code calls only its internal a(...).
package com.facebook;

import android.view.View;

public class FacebookButtonBase {
    public static void a(FacebookButtonBase button, View view) {
    }
}
