package video.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.QualityDialog.LinksCallback;
import listener.ResponseListener;
import streams.StreamItem;
import network.HttpRequest;
import request.NetRequest;

/**
 * Resolves uppbom.com download links.
 *
 * <p>Rewrites the known mirror/typo domains (uppom.live, uppoom.com,
 * upbbom.com) to uppbom.com before performing the download2 POST.
 */
public final class UppbomResolver {

    /**
     * Resolves an uppbom page into one "Normal" stream using the download2 form POST. Reports
     * onError when the request fails or no matching anchor is found.
     */
    public static void resolveDownload(String url, final LinksCallback callback) {
        String cleaned = url.replaceAll("uppom.live", "uppbom.com")
                .replaceAll("uppoom.com", "uppbom.com")
                .replaceAll("upbbom.com", "uppbom.com");
        NetRequest.PostBuilder req = HttpRequest.post(cleaned);
        req.bodyParams.put("op", "download2");
        req.bodyParams.put("id", cleaned.split("/", 5)[3].replace(".html", ""));
        req.bodyParams.put("referer", cleaned);
        HashMap headers = req.headers;
        // Header values are stored as a list per name. The user agent is added only when absent,
        // so reusing the builder does not duplicate it.
        List userAgents = (List) headers.get("User-Agent");
        if (userAgents == null) {
            userAgents = new ArrayList<>();
            headers.put("User-Agent", userAgents);
        }
        if (!userAgents.contains("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36")) {
            userAgents.add("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/71.0.3578.99 Safari/537.36");
        }
        req.build().fetchString(new ResponseListener() {
            @Override
            public void onResponse(String body) {
                // The href of the first anchor whose text starts with "http" is taken as the
                // direct link.
                Matcher link = Pattern.compile("<a href=\"([^\"]*)\">http", Pattern.MULTILINE).matcher(body);
                String directLink = link.find() ? link.group(1) : null;
                ArrayList<StreamItem> links = null;
                if (directLink != null) {
                    links = new ArrayList<>();
                    StreamItem item = new StreamItem();
                    item.url = directLink;
                    item.quality = "Normal";
                    links.add(item);
                }
                if (links != null) {
                    callback.onLinksLoaded(links, false);
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onError(ANError error) {
                callback.onError();
            }
        });
    }
}
