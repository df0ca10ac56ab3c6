/*
 * Dialog button handler that closes the episode adapter's shared dialog when it exists. Neither
 * the clicked dialog nor the button index is used.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.DialogInterface;

public final class ServerDismissListener implements DialogInterface.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder parent;

    public ServerDismissListener(EpisodesAdapter.EpisodeViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Dialog dialog2 = parent.adapter.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
    }
}
