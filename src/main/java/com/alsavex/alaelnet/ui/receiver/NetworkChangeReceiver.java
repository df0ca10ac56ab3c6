/*
 * Broadcast receiver that mirrors connectivity into the hosting activity. On each broadcast it
 * asks AppUtils.isConnected. When online, it sets the view model's isConnected to true and cancels
 * any connection dialog. When offline, it sets the flag to false and replaces that dialog with a
 * new full-screen one. Nothing happens until the owner assigns the activity field.
 */
package com.alsavex.alaelnet.ui.receiver;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.settings.SdkCallbacks;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.applovin.impl.ix_2;

import callbacks.ActivityHost;

import app.ui.AppUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Must be a BaseActivity, because onReceive casts it; while it is null every broadcast is a
     * no-op.
     */
    public ActivityHost activity;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AppUtils.isConnected(context)) {
            ActivityHost host = activity;
            if (host != null) {
                BaseActivity baseActivity = (BaseActivity) host;
                baseActivity.viewModel.isConnected.set(Boolean.TRUE);
                Dialog dialog = baseActivity.connectionDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        } else {
            ActivityHost host = activity;
            if (host != null) {
                BaseActivity baseActivity = (BaseActivity) host;
                baseActivity.viewModel.isConnected.set(Boolean.FALSE);
                // The previous dialog is cancelled before the reference is replaced, so repeated
                // offline broadcasts leave only the newest dialog on screen.
                if (baseActivity.connectionDialog != null) {
                    baseActivity.connectionDialog.cancel();
                }
                // Full-screen, non-cancelable dialog shown while offline
                baseActivity.connectionDialog = new Dialog(baseActivity);
                baseActivity.connectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                baseActivity.connectionDialog.setContentView(R.layout.dialog_monitor_cnx);
                // The user cannot dismiss it; an online broadcast cancels it through
                // connectionDialog.
                baseActivity.connectionDialog.setCancelable(false);
                WindowManager.LayoutParams params = ix_2.b(baseActivity.connectionDialog.getWindow(), 0);
                SdkCallbacks.copyDialogParams2(baseActivity.connectionDialog, params);
                // Gravity and size are written into the params object and applied to the window
                // only after show().
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                baseActivity.connectionDialog.show();
                baseActivity.connectionDialog.getWindow().setAttributes(params);
            }
        }
    }
}
