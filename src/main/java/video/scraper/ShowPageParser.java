package video.scraper;

import android.os.AsyncTask;

import com.androidnetworking.error.ANError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.AppConstants;
import resolver.QualityDialog.LinksCallback;
import listener.ResponseListener;
import streams.StreamItem;
import network.HttpRequest;
import request.NetRequest;
import util.MediaUtils;
import timber.log.Timber;

public final class ShowPageParser {

    public static String resolveRedirect(String url) throws IOException {
        URL serverUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) serverUrl.openConnection();
        try {
            connection.setInstanceFollowRedirects(false);
            connection.connect();
            int responseCode = connection.getResponseCode();
            if (responseCode >= 300 && responseCode < 400) {
                String redirectUrl = connection.getHeaderField("Location");
                if (redirectUrl != null && !redirectUrl.startsWith("http")) {
                    redirectUrl = new URL(serverUrl, redirectUrl).toExternalForm();
                }
                if (redirectUrl != null) {
                    url = redirectUrl;
                }
            }
        } finally {
            connection.disconnect();
        }
        return url;
    }

    /**
     * Collects episode anchors, skipping any href that contains "rar". Each link is resolved
     * through a redirect and labelled from its original href. The arrays start with six entries
     * and grow when a page yields more matches.
     */
    public static ArrayList parseEpisodeLinks(String html) throws InterruptedException, ExecutionException {
        ArrayList links = new ArrayList();
        String[] linksArr = new String[6];
        String[] linkOptions = new String[6];
        Matcher matcher = Pattern.compile(
                "<a class=\"hoverable activable\" target=\"_blank\"[^>]*href=\"([^\"]+)\"")
                .matcher(html);
        int idx = 0;
        while (matcher.find()) {
            String videoLink = matcher.group(1);
            if (videoLink != null && videoLink.contains("") && !videoLink.contains("rar")) {
                if (idx == linksArr.length) {
                    linksArr = Arrays.copyOf(linksArr, idx * 2);
                    linkOptions = Arrays.copyOf(linkOptions, idx * 2);
                }
                // get() blocks the calling thread until the background redirect check finishes, so
                // links are resolved one after another.
                linksArr[idx] = (String) new RedirectResolveTask().execute(new String[]{videoLink}).get();
                // Checks run from the highest resolution down, so an href containing both "1080"
                // and "720" is labelled 1080p. An href containing none of the numbers defaults to
                // 720p.
                if (videoLink.contains("1080")) {
                    linkOptions[idx] = "1080p";
                } else if (videoLink.contains("720")) {
                    linkOptions[idx] = "720p";
                } else if (videoLink.contains("480")) {
                    linkOptions[idx] = "480p";
                } else if (videoLink.contains("360")) {
                    linkOptions[idx] = "360p";
                } else if (videoLink.contains("240")) {
                    linkOptions[idx] = "240p";
                } else {
                    linkOptions[idx] = "720p";
                }
                idx++;
            }
        }
        for (int i = 0; i < idx; i++) {
            StreamItem item = new StreamItem();
            item.quality = linkOptions[i];
            item.url = linksArr[i];
            links.add(item);
        }
        return links;
    }

    public static final class RedirectResolveTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] objects) {
            String[] params = (String[]) objects;
            try {
                // On IOException the unresolved URL is returned, so a failed lookup still produces
                // a link.
                return resolveRedirect(params[0]);
            } catch (IOException e) {
                e.printStackTrace();
                return params[0];
            }
        }
    }

    /**
     * Fetches the show page with the Referer taken from remote config. It returns the episode
     * links sorted, with the second flag set to true.
     */
    public static void fetchWithReferer(String url, final LinksCallback callback) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.b();
        FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
        settings.a(0L);
        remoteConfig.d(new FirebaseRemoteConfigSettings(settings));
        String key = AppConstants.apiKey;
        // The Referer comes from the remote config key "refwecima". An empty value becomes null
        // before it is handed to addHeader.
        String referer = remoteConfig.c("refwecima");
        if (referer.isEmpty()) {
            referer = null;
        }
        Timber.d("Using Referer: %s", referer);
        NetRequest.GetBuilder req = HttpRequest.get(url);
        req.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.198 Safari/537.36");
        req.addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
        req.addHeader("Referer", referer);
        req.build().fetchString(new ResponseListener() {
            @Override
            public void onResponse(String body) {
                ArrayList episodes = null;
                try {
                    episodes = parseEpisodeLinks(body);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                // An interrupted or failed redirect lookup leaves episodes null. That case is
                // reported as onError, the same as a page with no episodes.
                if (episodes == null || episodes.isEmpty()) {
                    callback.onError();
                } else {
                    callback.onLinksLoaded(MediaUtils.sortLinks(episodes), true);
                }
            }

            @Override
            public void onError(ANError error) {
                callback.onError();
            }
        });
    }
}
