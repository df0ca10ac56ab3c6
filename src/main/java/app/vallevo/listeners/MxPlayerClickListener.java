package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.AppUtils;
import config.AdConfigProvider;
import streams.StreamItem;

/**
 * Player-sheet option that opens the chosen stream in MX Player, then dismisses the sheet.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final Context context;
    public final AdConfigProvider settings;
    public final ArrayList sources;
    public final int position;
    public final String title;
    public final Dialog dialog;

    /** For a stream of a series episode resolved by StreamSelectorHolder. */
    public MxPlayerClickListener(StreamSelectorHolder owner, ArrayList sources, int position, History history, Dialog dialog) {
        this.context = owner.sourceFetchObserver.activity;
        this.settings = owner.sourceFetchObserver.activity.settingsRepository;
        this.sources = sources;
        this.position = position;
        this.title = history.getTitle();
        this.dialog = dialog;
    }

    /** For a stream of a latest episode picked in EpisodeQualityPicker. */
    public MxPlayerClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList sources, EpisodeQualityPicker picker) {
        this.context = picker.activity;
        this.settings = picker.activity.settings;
        this.sources = sources;
        this.position = position;
        this.title = episode.getName();
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInPlayerApp(context, ((StreamItem) sources.get(position)).url, title, "com.mxtech.videoplayer.ad", settings);
        dialog.dismiss();
    }
}
