package download;

import android.content.Context;

import com.alsavex.alaelnet.data.local.entity.Media;

import config.AdConfigProvider;

/** The server list of a download: a picked server opens with this media and ad config. */
public final class DownloadServerAdapter {

    public final Context context;
    public final Media media;
    public final AdConfigProvider adConfigProvider;

    public DownloadServerAdapter(Context context, Media media, AdConfigProvider adConfigProvider) {
        this.context = context;
        this.media = media;
        this.adConfigProvider = adConfigProvider;
    }

    /** A server row, with its adapter. */
    public static final class ViewHolder {
        public final DownloadServerAdapter this$0;

        public ViewHolder(DownloadServerAdapter adapter) {
            this.this$0 = adapter;
        }
    }
}
