package video.scraper;

import resolver.QualityDialog.LinksCallback;
import network.HttpRequest;
import request.NetRequest;
import request.RequestPriority;

/**
 * Routes video source extraction by URL host. Each branch picks the right
 * response callback (vidspeed → {@link JsonSourcesCallback}, vidoba →
 * {@link VidobaCallback}, 732eg54de642sa.sbs → {@link FallbackSourcesCallback},
 * else generic → {@link DirectLinkCallback}).
 */
public final class VideoSourceRouter {

    /**
     * Host checks are plain substring tests taken in order, so a URL containing both "vidspeed"
     * and "vidoba" goes to the vidspeed branch. Every branch sends the same desktop user agent and
     * uses the page URL itself as the Referer.
     */
    public static void route(String url, LinksCallback callback) {
        if (url.contains("vidspeed")) {
            System.out.println("fetchVidSpeeds: Starting fetch for URL: ".concat(url));
            NetRequest.GetBuilder req = HttpRequest.get(url);
            req.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4136.7 Safari/537.36");
            req.addHeader("Referer", url);
            req.priority = RequestPriority.HIGH;
            req.build().fetchString(new JsonSourcesCallback(callback));
        } else if (url.contains("vidoba")) {
            NetRequest.GetBuilder req = HttpRequest.get(url);
            req.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4136.7 Safari/537.36");
            req.addHeader("Referer", url);
            req.priority = RequestPriority.HIGH;
            req.build().fetchString(new VidobaCallback(url, callback));
        } else if (url.contains("732eg54de642sa.sbs")) {
            NetRequest.GetBuilder req = HttpRequest.get(url);
            req.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4136.7 Safari/537.36");
            req.addHeader("Referer", url);
            req.priority = RequestPriority.HIGH;
            req.build().fetchString(new FallbackSourcesCallback(url, callback));
        } else {
            NetRequest.GetBuilder req = HttpRequest.get(url);
            req.addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/84.0.4136.7 Safari/537.36");
            req.addHeader("Referer", url);
            req.priority = RequestPriority.HIGH;
            req.build().fetchString(new DirectLinkCallback(callback));
        }
    }

    /**
     * Returns the eval(function...) substring of a JS body, using
     * paren-depth matching. Returns null if no eval-block is present.
     */
    public static String extractEvalBlock(String body) {
        // Only the first "eval(function" is used; any later block is ignored.
        int start = body.indexOf("eval(function");
        if (start < 0) return null;
        // Depth counts every parenthesis from the opening "eval(", including those inside string
        // literals. The block ends at the ")" that brings depth back to zero. For example,
        // "eval(function(p){return(p)}(1))x" returns everything except the trailing x.
        int depth = 0;
        for (int i = start; i < body.length(); i++) {
            char c = body.charAt(i);
            if (c == '(') depth++;
            else if (c == ')') {
                depth--;
                if (depth == 0) return body.substring(start, i + 1);
            }
        }
        // An unbalanced block, such as one cut off by a truncated body, returns null.
        return null;
    }
}
