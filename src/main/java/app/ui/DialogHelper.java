/*
 * Each public method resolves one string resource, or takes the caller's message as given, and
 * passes it to show, so every notice is built the same way. The OK button has no listener, so
 * tapping it only dismisses the dialog.
 */
package app.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;

/**
 * The app's short notice dialogs: a message and an OK button.
 */
public final class DialogHelper {

    /**
     * Only static helpers, so the class is never instantiated.
     */
    private DialogHelper() {
    }

    /**
     * Builds and shows the dialog in one step. The context must be able to host a window, such as
     * an activity, for show to succeed.
     */
    private static void show(Context context, CharSequence message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void showNoStreamDialog(Context context) {
        show(context, context.getString(R.string.stream_is_currently_not_available_for_this_media));
    }

    public static void showPremiumDialog(Context context) {
        show(context, context.getString(R.string.premium_required));
    }

    /**
     * The message is shown verbatim, with no resource lookup.
     */
    public static void showNoDownloadDialog(Context context, String message) {
        show(context, message);
    }

    public static void showWifiDialog(Context context) {
        show(context, context.getString(R.string.wifi_only));
    }

    public static void showError(Context context) {
        show(context, context.getString(R.string.error));
    }

    public static void showNoTrailer(Context context) {
        show(context, context.getString(R.string.trailer_not_found));
    }

    public static void showPaymentErrorDialog(Context context) {
        show(context, context.getString(R.string.payment_error));
    }
}
