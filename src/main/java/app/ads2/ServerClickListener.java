/*
 * Quality click handler for the resume flow. The clicked row selects a StreamItem url from
 * sources, position selects the server's StreamSource among the episode's videos, and both go to
 * the holder's recordWatchHistory with the index.
 */
package app.ads2;

import android.content.DialogInterface;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import streams.StreamItem;

import java.util.ArrayList;

public final class ServerClickListener implements DialogInterface.OnClickListener {
    /**
     * Row picked in the earlier server dialog, so the recorded video is the one whose link was
     * resolved.
     */
    public final int position;

    public final EpisodeDetail source;
    public final ArrayList sources;
    public final int index;
    public final ResumeSection.ResumeSectionHolder.QualityCallback host;

    public ServerClickListener(ResumeSection.ResumeSectionHolder.QualityCallback value, EpisodeDetail source1,
                        ArrayList sources1, int index1, int position1) {
        this.host = value;
        this.source = source1;
        this.sources = sources1;
        this.index = index1;
        this.position = position1;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StreamItem selectedQuality = (StreamItem) sources.get(which);
        String quality = selectedQuality.url;
        StreamSource s = source.getVideos().get(position);
        host.holder.recordWatchHistory(index, source, s, quality);
    }

}
