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
 * Handler for vidoba pages. It reads the jwplayer setup of the "vplayer" element from the unpacked
 * script. It then appends the page's file_id and aff cookie values and the encoded referer to each
 * source URL.
 */
public final class VidobaCallback implements ResponseListener {

    public final String url;
    public final LinksCallback callback;

    public VidobaCallback(String url, LinksCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void onError(ANError error) {
        callback.onError();
    }

    @Override
    public void onResponse(String body) {
        String referer = url;
        ArrayList<StreamItem> links = null;

        // Both ids are read from the raw page, not the unpacked script. Only all-digit values
        // match.
        Matcher fileIdM = Pattern.compile("\\$\\.cookie\\('file_id'\\s*,\\s*'(\\d+)'").matcher(body);
        Matcher affM = Pattern.compile("\\$\\.cookie\\('aff'\\s*,\\s*'(\\d+)'").matcher(body);
        String fileId = fileIdM.find() ? fileIdM.group(1) : null;
        String aff = affM.find() ? affM.group(1) : null;

        String evalBlock = VideoSourceRouter.extractEvalBlock(body);
        if (evalBlock != null) {
            PackedScript packer = new PackedScript(evalBlock);
            if (packer.isPacked()) {
                String unpacked = packer.unpack();
                if (unpacked != null && !unpacked.isEmpty()) {
                    Matcher setup = Pattern.compile(
                            "jwplayer\\(['\"]vplayer['\"]\\)\\.setup\\((\\{[\\s\\S]*?\\})\\);", Pattern.DOTALL)
                            .matcher(unpacked);
                    if (setup.find()) {
                        try {
                            // Keys quoted with either quote style are rewritten with double quotes
                            // so JSONObject can parse them. For example, 'file': becomes "file":.
                            String raw = setup.group(1)
                                    .replaceAll("(['\"])?(\\w+)\\1\\s*:", "\"$2\":");
                            JSONObject json = new JSONObject(raw);
                            JSONArray sources = json.getJSONArray("sources");
                            ArrayList<StreamItem> temp = new ArrayList<>();
                            for (int i = 0; i < sources.length(); i++) {
                                JSONObject d = sources.getJSONObject(i);
                                String file = d.getString("file");
                                String label = d.optString("label", "Normal");

                                // The first separator depends on whether the file already has a
                                // query; after the ids it is always "&". For example, "v.mp4?t=1"
                                // gets "&file_id=12&aff=3&referer=…", while "v.mp4" gets
                                // "?file_id=12&aff=3&referer=…".
                                String sep = file.contains("?") ? "&" : "?";
                                String link = file;
                                // The ids are sent only as a pair. If either one is missing,
                                // neither is appended.
                                if (fileId != null && aff != null) {
                                    link = link + sep + "file_id=" + fileId + "&aff=" + aff;
                                    sep = "&";
                                }
                                link = link + sep + "referer=" + URLEncoder.encode(referer, "UTF-8");

                                MediaUtils.addLink(link, label, temp);
                            }
                            if (!temp.isEmpty()) {
                                links = temp;
                            }
                        } catch (Exception ex) {
                            // Silent
                        }
                    }
                    // Success is reported only from inside the unpacked branch. Every other path
                    // falls through to onError.
                    if (links != null && !links.isEmpty()) {
                        callback.onLinksLoaded(links, false);
                        return;
                    }
                }
            }
        }

        callback.onError();
    }
}
