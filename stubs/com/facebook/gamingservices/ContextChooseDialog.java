// Stands in for the Facebook SDK's ContextChooseDialog; the code calls only its internal a(...).
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextChooseDialog {
    public static void a(ContextChooseDialog dialog, GraphResponse response) {
    }
}
