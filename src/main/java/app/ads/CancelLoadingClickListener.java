package app.ads;

import android.content.DialogInterface;

/**
 * The cancel button of the latest-episodes loading dialog: closes the dialog.
 */
public final class CancelLoadingClickListener implements DialogInterface.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public CancelLoadingClickListener(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
