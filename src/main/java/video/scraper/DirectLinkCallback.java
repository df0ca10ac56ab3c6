package video.scraper;

import com.androidnetworking.error.ANError;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import resolver.QualityDialog.LinksCallback;
import listener.ResponseListener;
import streams.StreamItem;
import unpacker.PackedScript;
import util.MediaUtils;

/**
 * Generic host handler. It unpacks the page's packed eval script and takes the first quoted mp4 or
 * m3u8 URL found in it.
 */
public final class DirectLinkCallback implements ResponseListener {

    public final LinksCallback callback;

    public DirectLinkCallback(LinksCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ANError error) {
        callback.onError();
    }

    @Override
    public void onResponse(String body) {
        String evalBlock = VideoSourceRouter.extractEvalBlock(body);
        ArrayList<StreamItem> links = null;
        if (evalBlock != null) {
            PackedScript packer = new PackedScript(evalBlock);
            if (packer.isPacked()) {
                String unpacked = packer.unpack();
                if (unpacked != null && !unpacked.isEmpty()) {
                    Matcher url = Pattern.compile(
                            "\"(https?://[^\"]+\\.(?:mp4|m3u8)(?:\\?[^\" ]*)?)\"").matcher(unpacked);
                    if (url.find()) {
                        // Packed scripts escape slashes as "\/", so they are turned back into
                        // plain slashes before use.
                        String direct = url.group(1).replace("\\/", "/");
                        links = new ArrayList<>();
                        MediaUtils.addLink(direct, "Normal", links);
                        // An empty list after addLink counts as no match, so the caller gets
                        // onError.
                        if (links.isEmpty()) {
                            links = null;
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
