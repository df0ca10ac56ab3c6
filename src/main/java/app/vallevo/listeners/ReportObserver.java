/*
 * LiveData observer for the result of sending a report: once a non-null Report arrives, it
 * dismisses the report dialog and shows a confirmation message built from the activity's
 * report_sent string.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import app.ui.AppUtils;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.report.Report;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

public final class ReportObserver implements Observer {
    public final ValleVoActivity activity;
    public final Dialog dialog;

    public ReportObserver(ValleVoActivity valleVoActivity, Dialog dialog) {
        this.activity = valleVoActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Report report = (Report) obj;
        int i = ValleVoActivity.DEFAULT_VALUE;
        Context context = this.activity;
        context.getClass();
        // A null value leaves the dialog open and shows no message.
        if (report != null) {
            this.dialog.dismiss();
            AppUtils.showMessage(context.getApplicationContext(), context.getString(R.string.report_sent));
        }
    }
}
