/*
 * Click handler whose kind picks the action on its target. Kind 0 taps the DiscoverFragment's
 * search icon programmatically, and kind 1 forwards to a static helper of a video player activity.
 * Kind 2 confirms and closes a ConfirmDialogFragment, and any other kind cancels a progress
 * dialog's task and closes it.
 */
package com.alsavex.alaelnet.ui.search;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;

import dialogs.ConfirmDialogFragment;
import results.DialogResult;
import progress.ProgressDialogFragment;

public final class SearchActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DiscoverFragment) obj).binding.searchIcon.performClick();
                return;
            case 1:
                VideoPlayerActivity.a((VideoPlayerActivity) obj, view);
                return;
            case 2:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) obj;
                // -1 is DialogInterface.BUTTON_POSITIVE. The listener is called while the dialog
                // is still showing and must be non-null, and only afterwards is the fragment
                // dismissed.
                confirmDialogFragment.positiveListener.onClick(confirmDialogFragment.getDialog(), -1);
                confirmDialogFragment.dismiss();
                return;
            default:
                ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) obj;
                new Intent();
                DialogResult.Result result = DialogResult.Result.OK;
                // Stop the running task, if any, before closing the dialog
                AsyncTask task = progressDialogFragment.loader.task;
                if (task != null) {
                    // cancel(true) may interrupt the task's thread if it is running; with no task,
                    // only the dismiss happens.
                    task.cancel(true);
                }
                progressDialogFragment.dialog.dismiss();
                return;
        }
    }
}
