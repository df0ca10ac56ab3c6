package progress;

import android.app.Dialog;
import android.os.AsyncTask;

import androidx.fragment.app.DialogFragment;

/**
 * A progress dialog over a running load; closing it cancels the load's task.
 */
public class ProgressDialogFragment extends DialogFragment {

    public Loader loader;
    public Dialog dialog;

    /** The load the dialog shows; task is null when nothing is loading. */
    public static class Loader {
        public AsyncTask task;
    }
}
