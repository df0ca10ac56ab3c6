package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.R;

/**
 * Tells the user that downloads need the storage permission that was denied. Its button events
 * reach the screen that shows it (tag perm_denied_dialog): the negative button asks again.
 */
public class PermissionDeniedDialog extends AboutDialog {

    public static PermissionDeniedDialog newInstance() {
        PermissionDeniedDialog dialog = new PermissionDeniedDialog();
        Bundle args = new Bundle();
        args.putBoolean("auto_dismiss", true);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        args.putString("message", getString(R.string.perm_denied_storage));
        args.putString("positive_text", getString(R.string.ok));
        args.putString("negative_text", getString(R.string.perm_ask_again));
        return super.onCreateDialog(savedInstanceState);
    }
}
