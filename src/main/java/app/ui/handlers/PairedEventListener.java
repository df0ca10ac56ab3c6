/*
 * Pairs two values captured at construction and uses them in one of two roles. As a player
 * listener-set event, it reports a video size change, with first as the event time and second as
 * the new size. As a popup menu listener, it passes the clicked item id and the download row to
 * the menu callback held in first.
 */
package app.ui.handlers;

import android.view.MenuItem;

import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import popup.PopupMenuHelper;

public final class PairedEventListener implements PopupMenuHelper.OnMenuItemClickListener, ListenerSet.Event {
    /**
     * Its type depends on the role: an event time for player events, a menu callback for menu
     * clicks.
     */
    public final Object first;
    public final Object second;

    public PairedEventListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object value) {
        AnalyticsListener listener = (AnalyticsListener) value;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        VideoSize videoSize = (VideoSize) this.second;
        listener.onVideoSizeChanged(eventTime, videoSize);
        int width = videoSize.width;
    }

    @Override
    public void onMenuItemClick(MenuItem item) {
        DownloadActions.MenuCallback callback = (DownloadActions.MenuCallback) this.first;
        // A null callback makes the menu click do nothing.
        if (callback != null) {
            callback.onMenuAction(item.getItemId(), (DownloadItem) second);
        }
    }
}
