/*
 * LiveData observer for the result of a report submitted from the streaming details screen. A
 * non-null Report closes the report dialog and shows a short success toast on the activity.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.model.report.Report;

/**
 * Observer for the submitted report: dismisses dialog & notifies.
 */
public final class ReportSubmittedObserver implements Observer {

    public final StreamingetailsActivity activity;
    public final Dialog dialog;

    public ReportSubmittedObserver(StreamingetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object obj) {
        Report report = (Report) obj;
        int i = StreamingetailsActivity.initialCode;
        StreamingetailsActivity activity2 = this.activity;
        activity2.getClass();
        // A null Report leaves the dialog open and shows no message.
        if (report != null) {
            this.dialog.dismiss();
            Toast.makeText(activity2, "Your report has been submitted successfully", 0).show();
        }
    }
}
