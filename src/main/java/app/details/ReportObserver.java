/*
 * Observer for a report submission. Once a non-null Report arrives, it closes the report dialog
 * and confirms with a short toast.
 */
package app.details;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.model.report.Report;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

public final class ReportObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;

    public ReportObserver(final AnimeDetailsActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Report res = (Report) obj;
        // A null value leaves the dialog open and shows nothing, so only a delivered Report counts
        // as success.
        if (res != null) {
            this.dialog.dismiss();
            Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
