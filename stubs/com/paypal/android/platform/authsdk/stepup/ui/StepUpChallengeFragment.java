// Stands in for the PayPal auth SDK's StepUpChallengeFragment (not served); the code calls only its internal r(...).
package com.paypal.android.platform.authsdk.stepup.ui;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class StepUpChallengeFragment {
    public static void r(StepUpChallengeFragment target, Result result) {
    }
}
