/*
 * Checks under Robolectric that BackKeyDismissListener, set as a dialog's key listener, dismisses
 * the dialog only when the back key is released. Other keys and back presses return false.
 */
package app.details;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyDismissListenerTest {
    @Test
    public void backReleaseDismissesOtherKeysPassThrough() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        BackKeyDismissListener listener = new BackKeyDismissListener(dialog);
        dialog.setOnKeyListener(listener);
        dialog.show();

        assertFalse(listener.onKey(dialog, KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        assertFalse(listener.onKey(dialog, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(dialog.isShowing());
        // Dispatching through the dialog routes the release to the listener. A true result means
        // it consumed the event and the dialog closed.
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(dialog.isShowing());
    }
}
