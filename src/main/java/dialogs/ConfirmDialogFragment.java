package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.google.common.collect.ImmutableList;

/**
 * A confirmation dialog; its positive button runs positiveListener, then closes the dialog.
 */
public class ConfirmDialogFragment extends DialogFragment {

    public static final ImmutableList<Integer> defaultIds = ImmutableList.of();

    public DialogInterface.OnClickListener positiveListener;
}
