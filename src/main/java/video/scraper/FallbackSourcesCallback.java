package video.scraper;

import com.androidnetworking.error.ANError;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import resolver.QualityDialog.LinksCallback;
import listener.ResponseListener;
import streams.StreamItem;
import unpacker.PackedScript;
import util.MediaUtils;

/**
 * Handler for the 732eg54de642sa.sbs host. It works like VidobaCallback, but file_id and aff are
 * read independently of each other. A page without a packed script is scanned directly for media
 * URLs.
 */
public final class FallbackSourcesCallback implements ResponseListener {

    public final String url;
    public final LinksCallback callback;

    public FallbackSourcesCallback(String url, LinksCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onError(ANError error) {
        callback.onError();
    }

    @Override
    public void onResponse(String body) {
        ArrayList<StreamItem> links = null;
        String referer = url;
        try {
            // A key may be quoted and followed by ':' or '='. Its value must be a quoted run of
            // digits, for example file_id: '12' or aff='3'.
            Matcher fileIdM = Pattern.compile("file_id['\"]?\\s*[:=]\\s*['\"](\\d+)").matcher(body);
            Matcher affM = Pattern.compile("aff['\"]?\\s*[:=]\\s*['\"](\\d+)").matcher(body);
            String fileId = fileIdM.find() ? fileIdM.group(1) : null;
            String aff = affM.find() ? affM.group(1) : null;

            String evalBlock = VideoSourceRouter.extractEvalBlock(body);
            if (evalBlock != null) {
                PackedScript packer = new PackedScript(evalBlock);
                if (packer.isPacked()) {
                    String unpacked = packer.unpack();
                    if (unpacked != null && !unpacked.isEmpty()) {
                        Matcher setup = Pattern.compile(
                                "jwplayer\\((['\"])[^'\"]*\\1\\).setup\\((\\{.*?\\})\\);", Pattern.DOTALL)
                                .matcher(unpacked);
                        if (setup.find()) {
                            // Bare keys that follow "{" or "," get double quotes. After that,
                            // every single quote becomes a double quote.
                            String json = setup.group(2)
                                    .replaceAll("([{,{])(\\w+):", "$1\"$2\":")
                                    .replaceAll("'", "\"");
                            JSONObject obj = new JSONObject(json);
                            JSONArray sources = obj.getJSONArray("sources");
                            ArrayList<StreamItem> temp = new ArrayList<>();
                            for (int i = 0; i < sources.length(); i++) {
                                JSONObject d = sources.getJSONObject(i);
                                String file = d.getString("file");
                                // Entries without a label default to "SD" here, not "Normal".
                                String label = d.optString("label", "SD");

                                // Each id is added on its own when present, and the referer always
                                // ends the query. For example, with only aff=3 the query is
                                // "aff=3&referer=…".
                                StringBuilder params = new StringBuilder();
                                if (fileId != null) {
                                    params.append("file_id=").append(fileId).append("&");
                                }
                                if (aff != null) {
                                    params.append("aff=").append(aff).append("&");
                                }
                                params.append("referer=").append(URLEncoder.encode(referer, "UTF-8"));

                                String sep = file.contains("?") ? "&" : "?";
                                String link = file + sep + params.toString();

                                MediaUtils.addLink(link, label, temp);
                            }
                            if (!temp.isEmpty()) {
                                links = temp;
                            }
                        }
                    }
                }
            }

            // Without a packed script, scan the raw page for direct media links.
            if (evalBlock == null) {
                ArrayList<StreamItem> temp = new ArrayList<>();
                Matcher directM = Pattern.compile(
                        "\"(https?://[^\"]+\\.(?:m3u8|mp4)(?:\\?[^\"\\\\]*)?)\"", Pattern.CASE_INSENSITIVE)
                        .matcher(body);
                // Every quoted match is kept, not just the first one, and each is labelled
                // "Direct".
                while (directM.find()) {
                    MediaUtils.addLink(directM.group(1).replace("\\/", "/"), "Direct", temp);
                }
                // This scan runs only when there is no eval block. A block that fails to unpack or
                // parse ends in onError without it.
                links = temp.isEmpty() ? null : temp;
            }
        } catch (Exception ignored) {
        }

        // links is assigned only after the whole loop succeeds, so an exception anywhere above
        // leaves it null.
        if (links != null && !links.isEmpty()) {
            callback.onLinksLoaded(links, false);
            return;
        }
        callback.onError();
    }
}
