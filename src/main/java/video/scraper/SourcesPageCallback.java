package video.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.QualityDialog.LinksCallback;
import listener.ResponseListener;
import streams.StreamItem;
import util.MediaUtils;
import timber.log.Timber;

/**
 * Takes the first https URL that follows "sources" in the page and passes it on as a single
 * "Normal" link.
 */
public final class SourcesPageCallback implements ResponseListener {

    public final LinksCallback callback;

    public SourcesPageCallback(LinksCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError error) {
        Timber.d("Error : %s", error.getMessage());
        callback.onError();
    }

    @Override
    public void onResponse(String body) {
        // Without DOTALL the match stays on one line. The greedy parts start the capture at the
        // last "https:" on that line, and the capture ends at the next quote.
        Matcher m = Pattern.compile(".*sources.*(https:[^\"]*)\".*", Pattern.MULTILINE).matcher(body);
        String url = m.find() ? m.group(1) : null;
        if (url != null) {
            Timber.d(url);
            ArrayList<StreamItem> links = new ArrayList<>();
            MediaUtils.addLink(url, "Normal", links);
            callback.onLinksLoaded(links, false);
            return;
        }
        callback.onError();
    }
}
