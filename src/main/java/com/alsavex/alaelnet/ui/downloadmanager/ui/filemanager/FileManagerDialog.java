package com.alsavex.alaelnet.ui.downloadmanager.ui.filemanager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.R;

import java.io.File;

import app.dialogs.AboutDialog;
import app.ui.listeners.FileDialogCallback;
import files.FileManagerViewModel;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Picks a directory for the download manager, starting at the one in the intent's data (the app's
 * files directory without one). Its dialogs' answers are handled by FileDialogCallback.
 */
public class FileManagerDialog extends AppCompatActivity {

    public static int requestCode;

    public FileManagerViewModel viewModel;
    public AboutDialog inputNameDialog;
    public AboutDialog errorReportDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FileManagerViewModel.class);
        if (viewModel.state.currentDir == null) {
            Uri start = getIntent().getData();
            viewModel.state.currentDir = start != null ? new File(start.getPath()) : getFilesDir();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        disposables.add(new ViewModelProvider(this).get(AboutDialog.AboutViewModel.class).events
                .subscribe(new FileDialogCallback(this)));
    }

    @Override
    protected void onStop() {
        super.onStop();
        disposables.clear();
    }

    public void showPermissionError() {
        Toast.makeText(this, R.string.perm_denied_storage, Toast.LENGTH_LONG).show();
    }

    /** Keeps the error and offers to report it, with a comment, in error_report_dialog. */
    public void showError(Exception e) {
        viewModel.lastError = e;
        if (getSupportFragmentManager().findFragmentByTag("error_report_dialog") == null) {
            errorReportDialog = AboutDialog.newInstance(getString(R.string.error), getString(R.string.error_open_dir),
                    getString(R.string.send), getString(R.string.cancel), R.layout.dialog_error_report, false);
            errorReportDialog.show(getSupportFragmentManager(), "error_report_dialog");
        }
    }

    /** Returns the current directory to the caller; replace says an existing file there may be overwritten. */
    public void confirmSelection(boolean replace) {
        Intent result = new Intent();
        result.setData(Uri.fromFile(viewModel.state.currentDir));
        result.putExtra("replace", replace);
        setResult(RESULT_OK, result);
        finish();
    }
}
