package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.AppUtils;
import config.AdConfigProvider;
import streams.StreamItem;

/**
 * Player-sheet option that opens the chosen stream in Web Video Cast, then dismisses the sheet.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final Context context;
    public final AdConfigProvider settings;
    public final ArrayList sources;
    public final int position;
    public final String title;
    public final Dialog dialog;

    /** For the first stream of a latest episode picked in EpisodeQualityPicker. */
    public WebCastClickListener(Dialog dialog, LatestEpisodes episode, ArrayList sources, EpisodeQualityPicker picker) {
        this(0, dialog, episode, sources, picker);
    }

    /** For a stream of a latest episode picked in EpisodeQualityPicker. */
    public WebCastClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList sources, EpisodeQualityPicker picker) {
        this.context = picker.activity;
        this.settings = picker.activity.settings;
        this.sources = sources;
        this.position = position;
        this.title = episode.getName();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInPlayerApp(context, ((StreamItem) sources.get(position)).url, title, "com.instantbits.cast.webvideo", settings);
        dialog.dismiss();
    }
}
