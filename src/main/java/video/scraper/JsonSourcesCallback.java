package video.scraper;

import com.androidnetworking.error.ANError;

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
 * Handler for vidspeed pages. It unpacks the eval script and adds one link per entry of its
 * "sources" array.
 */
public final class JsonSourcesCallback implements ResponseListener {

    public final LinksCallback callback;

    public JsonSourcesCallback(LinksCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError error) {
        callback.onError();
    }

    @Override
    public void onResponse(String body) {
        ArrayList<StreamItem> links = null;
        String evalBlock = VideoSourceRouter.extractEvalBlock(body);
        if (evalBlock != null) {
            PackedScript packer = new PackedScript(evalBlock);
            if (packer.isPacked()) {
                String unpacked = packer.unpack();
                if (unpacked != null && !unpacked.isEmpty()) {
                    Matcher sources = Pattern.compile(
                            "sources\\s*:\\s*(\\[.*?\\])", Pattern.DOTALL).matcher(unpacked);
                    if (sources.find()) {
                        try {
                            // Keys 'file' and "file" (likewise label) are rewritten with double
                            // quotes so JSONArray accepts them. For example, {'file':"a.mp4"}
                            // becomes {"file":"a.mp4"}.
                            String raw = sources.group(1)
                                    .replaceAll("(['\"])file\\1\\s*:", "\"file\":")
                                    .replaceAll("(['\"])label\\1\\s*:", "\"label\":");
                            JSONArray arr = new JSONArray(raw);
                            ArrayList<StreamItem> temp = new ArrayList<>();
                            for (int i = 0; i < arr.length(); i++) {
                                JSONObject o = arr.getJSONObject(i);
                                String file = o.getString("file");
                                // Entries without a label are given "Normal".
                                String label = o.optString("label", "Normal");
                                MediaUtils.addLink(file, label, temp);
                            }
                            if (!temp.isEmpty()) {
                                links = temp;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
        if (links != null && !links.isEmpty()) {
            callback.onLinksLoaded(links, false);
            return;
        }
        callback.onError();
    }
}
