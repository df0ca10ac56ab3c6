package util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

import streams.StreamItem;
import app.ui.AppUtils;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import config.AdConfigProvider;

/**
 * Builds the link lists the host handlers report, and loads images.
 */
public final class MediaUtils {

    /** Adds url as one link labelled label; a missing url adds nothing. */
    /** Opens a latest episode's stream in VLC. */
    public static void streamWithVlc(Context context, String url, LatestEpisodes episode, AdConfigProvider settings) {
        AppUtils.openLatestEpisodeStream(context, url, episode, settings);
    }

    public static void addLink(String url, String label, ArrayList<StreamItem> links) {
        if (url == null || url.isEmpty()) {
            return;
        }
        StreamItem item = new StreamItem();
        item.quality = label;
        item.url = url;
        links.add(item);
    }

    /** The links ordered from the highest resolution down; labels without a number go last. */
    public static ArrayList<StreamItem> sortLinks(ArrayList<StreamItem> links) {
        ArrayList<StreamItem> sorted = new ArrayList<>(links);
        Collections.sort(sorted, (a, b) -> Integer.compare(resolution(b.quality), resolution(a.quality)));
        return sorted;
    }

    public static void loadImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    /** Hands a picked movie quality to the external players (the player-type 0 path of the pickers). */
    public static void streamMedia(Context context, com.alsavex.alaelnet.data.local.entity.Media media, String url, app.model.stream.StreamLink link) {
        app.ui.AppUtils.playStream(context, media, url, link);
    }

    /** Hands a picked episode quality to the external players. */
    public static void streamEpisode(Context context, String url, app.episode.EpisodeDetail episode) {
        app.ui.AppUtils.openExternalPlayer(context, url, episode);
    }

    private static int resolution(String quality) {
        String digits = quality == null ? "" : quality.replaceAll("\\D", "");
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }
}
