package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alsavex.alaelnet.R;

/** Tells the user that downloads need the storage permission that was denied. */
public class PermissionDeniedDialog extends DialogFragment {

    public static PermissionDeniedDialog newInstance() {
        return new PermissionDeniedDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.perm_denied_storage)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
