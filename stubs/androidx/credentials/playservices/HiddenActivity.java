// Stands in for androidx.credentials.playservices.HiddenActivity; the code calls only its internal a(...)/b, which no public API has.
package androidx.credentials.playservices;

import android.app.Activity;
import android.os.ResultReceiver;

public class HiddenActivity extends Activity {
    public ResultReceiver b;

    public void a(ResultReceiver resultReceiver, String errorType, String errorMessage) {
        finish();
    }
}
