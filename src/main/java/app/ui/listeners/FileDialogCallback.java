/*
 * Acts as one callback object for several unrelated listener interfaces, holding a single target
 * that each method casts to the type it needs: a home fragment for the toast action, a file
 * manager dialog for dialog results, a scheduled future for task completion, and so on. Only the
 * method that matches the target given to the constructor can be called; any other method casts
 * the target to the wrong type and throws ClassCastException. The dialog-result path reads the
 * event's tag and type, then creates and opens a folder, confirms a selection or dismisses the
 * dialog that raised the event.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import app.dialogs.AboutDialog;
import files.FileManagerViewModel;
import androidx.paging.PagedList;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ScheduledFuture;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public final class FileDialogCallback implements Action, com.criteo.publisher.s_2.a_2
        , ListenerSet.Event, OnCompleteListener, DialogMaker.PositiveClickListener, OnUserEarnedRewardListener, Consumer {

    /**
     * Set once in the constructor and read by every callback; its runtime type decides which of
     * the interface methods may be used on this instance.
     */
    public final Object target;


    /**
     * Shows a short toast from the target fragment's activity; requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    @Override
    public final void run() {
        PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
        Toast.makeText(((HomeFragment2) this.target).requireActivity(), R.string.all_notifications_has_been_deleted, Toast.LENGTH_SHORT).show();
    }


    /**
     * No check is made here, so a wrong or null target only fails later, when a callback casts or
     * uses it.
     */
    public FileDialogCallback(Object obj) {

        this.target = obj;

    }

    @Override
    public final Object a_6() {
        return com.criteo.publisher.s_2.m(((com.criteo.publisher.s_2) this.target));
    }


    /**
     * Does nothing when the event has no tag. Ordinal 0 acts on the named dialog by creating a
     * folder, confirming a replace or closing the error report. Ordinal 1 only dismisses the
     * input-name or error-report dialog. Other ordinals and unknown tags reach a plain return.
     */
    @Override
    public final void accept(Object event) {
        AboutDialog.Event dialogEvent = (AboutDialog.Event) event;
        int code = FileManagerDialog.requestCode;
        FileManagerDialog fileManager = (FileManagerDialog) this.target;
        // getClass() throws NullPointerException here if the target is null, before any of its
        // fields is read.
        fileManager.getClass();
        if (dialogEvent.tag != null) {
            int ordinal = dialogEvent.type.ordinal();
            String tag = dialogEvent.tag;
            switch (ordinal) {
                case 0:
                    // If the tag matches but inputNameDialog is null, control falls to the later
                    // tag checks, none of which match, and the method returns without dismissing
                    // anything.
                    if (tag.equals("input_name_dialog")) {
                        DialogFragment inputDialog = fileManager.inputNameDialog;
                        if (inputDialog != null) {
                            Dialog dialog = inputDialog.getDialog();
                            if (dialog != null) {
                                String folderName = ((EditText) dialog.findViewById(R.id.text_input_dialog)).getText().toString();
                                FileManagerViewModel viewModel = fileManager.viewModel;
                                viewModel.getClass();
                                File file;
                                // An empty name, a name that already exists, or a failed mkdir all
                                // leave file null. For example, entering the name of an existing
                                // folder makes exists() true, so no directory is opened and the
                                // error dialog is shown instead.
                                if (TextUtils.isEmpty(folderName)) {
                                    file = null;
                                } else {
                                    file = new File(viewModel.state.currentDir, folderName);
                                    if (file.exists() || !file.mkdir()) {
                                        file = null;
                                    }
                                }
                                if (file != null) {
                                    try {
                                        // Opens the new folder by its name relative to the current
                                        // directory. A SecurityException is reported as a
                                        // permission problem, while an IOException is both logged
                                        // with its stack trace and shown to the user.
                                        fileManager.viewModel.openDirectory(folderName);
                                    } catch (SecurityException unused) {
                                        fileManager.showPermissionError();
                                    } catch (IOException e2) {
                                        Log.e("FileManagerDialog", Log.getStackTraceString(e2));
                                        fileManager.showError(e2);
                                    }
                                } else if (fileManager.getSupportFragmentManager().findFragmentByTag("err_create_dir") == null) {
                                    AboutDialog.newInstance(fileManager.getString(R.string.error), fileManager.getString(R.string.error_dialog_new_folder), fileManager.getString(R.string.ok), null, 0, true).show(fileManager.getSupportFragmentManager(), "err_create_dir");
                                }
                            }
                            // Reached whether or not the inner Dialog existed, so the name dialog
                            // is closed even when its text could not be read.
                            fileManager.inputNameDialog.dismiss();
                            return;
                        }
                    }
                    if (tag.equals("replace_file_dialog")) {
                        fileManager.confirmSelection(true);
                        return;
                    }
                    if (tag.equals("error_report_dialog")) {
                        DialogFragment reportDialog = fileManager.errorReportDialog;
                        if (reportDialog != null) {
                            Dialog dialog = reportDialog.getDialog();
                            if (dialog != null) {
                                Editable text = ((TextInputEditText) dialog.findViewById(R.id.comment)).getText();
                                String comment = text == null ? null : text.toString();
                                Exception error = fileManager.viewModel.lastError;
                                Pattern pattern = app.util.AppUtils.urlPattern;
                                // The report dialog is dismissed only when both the fragment and
                                // its Dialog exist; otherwise the branch returns and leaves it
                                // open.
                                fileManager.errorReportDialog.dismiss();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                // Ordinal 1 never touches files or the selection; it only dismisses whichever of
                // the two dialogs the tag names, and only when that dialog is present.
                case 1:
                    if (tag.equals("input_name_dialog")) {
                        DialogFragment inputDialog = fileManager.inputNameDialog;
                        if (inputDialog != null) {
                            inputDialog.dismiss();
                            return;
                        }
                    }
                    if (tag.equals("error_report_dialog")) {
                        DialogFragment reportDialog = fileManager.errorReportDialog;
                        if (reportDialog != null) {
                            reportDialog.dismiss();
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }


    /**
     * Passes the stored event time to each listener the set hands in.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmSessionReleased(((AnalyticsListener.EventTime) this.target));
    }

    /**
     * cancel(false) stops the future if it has not started yet, but does not interrupt it if it is
     * already running. It is called whatever the task's outcome.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public void onPositiveClick(DialogMaker builder) {
        DialogPresets.a((Function0) this.target, builder);
    }

    @Override

    public final void onUserEarnedReward(RewardItem p0) {
        com.wortise.ads.rewarded.modules.a_2.a((com.wortise.ads.rewarded.modules.a_2) this.target, p0);
    }

}
