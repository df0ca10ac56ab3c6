package alerts;

import android.content.Context;
import android.widget.Toast;

import actions.ToastErrorAction;

/** A short toast that tells its callback, instead of crashing, when the system refuses to show it. */
public final class AlertToast {
    public final Toast toast;
    public ToastErrorAction callback;

    public AlertToast(Toast toast) {
        this.toast = toast;
    }

    public static AlertToast make(Context context, String text) {
        return new AlertToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void setCallback(ToastErrorAction callback) {
        this.callback = callback;
    }

    public void show() {
        try {
            toast.show();
        } catch (RuntimeException e) {
            if (callback != null) {
                callback.showToastError();
            }
        }
    }
}
