package app.details;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsHost;
import app.model.HomeData;
import streams.StreamItem;

import java.util.ArrayList;

/**
 * The in-app choice of the player sheet. It opens the selected stream in the details activity,
 * then dismisses the sheet.
 */
public final class PlayAndCloseClickListener implements View.OnClickListener {
    public final History source;
    public final HomeData base;
    public final AnimeDetailsHost mediaCallback;
    public final Media media;
    public final ArrayList list;
    public final Dialog dialog;
    public final int index;

    public PlayAndCloseClickListener(AnimeDetailsHost mediaCallback, ArrayList chapterList, int i, History download, HomeData chapter, Media controller, Dialog dialog) {
        this.mediaCallback = mediaCallback;
        this.list = chapterList;
        index = i;
        this.source = download;
        this.base = chapter;
        this.media = controller;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsHost historyCallback = this.mediaCallback;
        ArrayList chapterList = list;
        int position = index;
        AnimeDetailsActivity details = historyCallback.observer.details;
        AnimeDetailsActivity.openStream(details, ((StreamItem) chapterList.get(position)).url, source, base, media);
        // dismiss() runs after openStream returns. If openStream throws, the sheet stays visible.
        dialog.dismiss();
    }
}
