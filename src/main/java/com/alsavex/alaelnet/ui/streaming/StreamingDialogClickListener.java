/*
 * Multi-purpose click listener whose kind selects one of four actions, with owner and payload cast
 * to the types that action needs. Kind 0 opens settings from the streaming details activity and
 * dismisses a dialog. Kind 1 forwards the click to a wrapped listener and then dismisses a
 * Snackbar. Kind 2 builds and shows a report dialog for a series on the series details screen. Any
 * other kind opens a store page and dismisses a dialog. If a kind and its argument types don't
 * match, the click fails with ClassCastException.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.DialogHelper;
import app.ui.listeners.DialogDismissListener3;
import app.vallevo.listeners.ReportClickListener;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.applovin.impl.ix_2;
import com.google.android.material.snackbar.Snackbar;

/**
 * kind identifies the dispatched action; fields hold the captured state.
 */
public final class StreamingDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Nothing is checked here. Owner and payload must match what the kind expects; for example,
     * kind 2 needs a ValleVoActivity and a Media.
     */
    public StreamingDialogClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        Object o = owner;
        Object p = payload;
        switch (kind) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) o;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                ((Dialog) p).dismiss();
                return;
            }
            case 1: {
                Snackbar snackbar = (Snackbar) o;
                View.OnClickListener listener = (View.OnClickListener) p;
                // The wrapped listener receives the same view that was clicked, and the Snackbar
                // is dismissed only after it returns.
                listener.onClick(v);
                snackbar.dismiss();
                return;
            }
            case 2: {
                ValleVoActivity activity = (ValleVoActivity) o;
                Media serie = (Media) p;
                String movieTitle = serie.getName();
                String moviePoster = serie.getPoster();
                // In the report dialog, the title and poster come from the Media.
                // ReportClickListener receives the text field, the title and the dialog. Because
                // setCancelable(false) is set, the back key and outside taps don't close the
                // dialog; only its buttons do.
                Dialog reportDialog = new Dialog(activity);
                reportDialog.requestWindowFeature(1);
                reportDialog.setContentView(R.layout.dialog_report);
                reportDialog.setCancelable(false);
                WindowManager.LayoutParams lp = ix_2.b(reportDialog.getWindow(), 0);
                app.settings.SdkCallbacks.copyDialogParams2(reportDialog, lp);
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                EditText editText = (EditText) reportDialog.findViewById(R.id.et_post);
                TextView textView = (TextView) reportDialog.findViewById(R.id.movietitle);
                ImageView movie_poster = (ImageView) reportDialog.findViewById(R.id.image_movie_poster);
                textView.setText(movieTitle);
                AppUtils.loadPoster(activity, moviePoster, movie_poster);
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(reportDialog, 2));
                reportDialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(activity, editText, movieTitle, reportDialog));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(lp);
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(reportDialog, 2));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(lp);
                return;
            }
            default: {
                Context context = (Context) o;
                // The store app is tried first through a market URI. If no activity handles it,
                // the same page opens through the web URL. The fallback call is not wrapped, so a
                // device with neither handler throws.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.player")));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.player")));
                }
                ((Dialog) p).dismiss();
                return;
            }
        }
    }
}
