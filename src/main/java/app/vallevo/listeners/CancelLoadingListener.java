package app.vallevo.listeners;

import android.content.DialogInterface;

/** Cancel button of the episodes list's blocking progress dialog: closes the dialog. */
public final class CancelLoadingListener implements DialogInterface.OnClickListener {
    public final EpisodesAdapter adapter;

    public CancelLoadingListener(EpisodesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        adapter.progressDialog.dismiss();
    }
}
