/*
 * Turns an HTML response into at most three stream items. It collects src values ending in .mp4 or
 * .mkv, reads the size attribute inside each one's enclosing tag as its quality, and hands the
 * sorted list to the links callback. When nothing matched, or when the request failed, the
 * callback's error path is used instead.
 */
package video.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.MediaUtils;
import listener.ResponseListener;
import resolver.QualityDialog;
import streams.StreamItem;

public final class Mp4ResponseHandler implements ResponseListener {
    public final QualityDialog.LinksCallback callback;

    public Mp4ResponseHandler(QualityDialog.LinksCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(String response) {
        final ArrayList<StreamItem> links = new ArrayList<>();
        // These are parallel arrays indexed by sourcesIndex, and their length of 3 caps how many
        // sources are kept; the break below ignores later matches.
        final String[] sources = new String[3];
        final String[] qualities = new String[3];
        final int[] sourceStarts = new int[3];
        final int[] sourceEnds = new int[3];
        int sourcesIndex = 0;

        Pattern StreamPattern = Pattern.compile("src=\"(.*?)\"");
        Matcher StreamMatcher = StreamPattern.matcher(response);
        while (StreamMatcher.find()) {
            if (sourcesIndex >= sources.length) {
                break;
            }
            if (StreamMatcher.group(1).endsWith(".mp4") || StreamMatcher.group(1).endsWith(".mkv")) {
                sources[sourcesIndex] = StreamMatcher.group(1);
                sourceStarts[sourcesIndex] = StreamMatcher.start();
                sourceEnds[sourcesIndex] = StreamMatcher.end();
                sourcesIndex++;
            }
        }
        Pattern qualityPattern = Pattern.compile("size=\"(.*?)\"");
        Matcher qualityMatcher = qualityPattern.matcher(response);
        int qualitiesIndex = 0;
        while (qualitiesIndex < sourcesIndex) {
            // The size search is limited to the tag holding the source: it runs from the nearest
            // '<' before the src match to the first '>' after it, or to the end of the response if
            // there is none. In a tag like <source src="a.mp4" size="720">, this yields "720p";
            // without a size, the quality becomes "Unknown".
            int tagStart = Math.max(0, response.lastIndexOf('<', sourceStarts[qualitiesIndex]));
            int tagEnd = response.indexOf('>', sourceEnds[qualitiesIndex]);
            qualityMatcher.region(tagStart, tagEnd < 0 ? response.length() : tagEnd);
            if (qualityMatcher.find()) {
                qualities[qualitiesIndex] = qualityMatcher.group(1);
            }
            qualitiesIndex++;
        }

        for (int i = 0; i < sourcesIndex; i++) {
            StreamItem streamLink = new StreamItem();
            streamLink.quality = qualities[i] != null ? qualities[i] + "p" : "Unknown";
            streamLink.url = sources[i];
            links.add(streamLink);
        }

        if (links.isEmpty()) {
            callback.onError();
        } else {
            callback.onLinksLoaded(MediaUtils.sortLinks(links), true);
        }
    }

    @Override
    public void onError(ANError anError) {
        callback.onError();
    }
}
