/*
 * Turns a click on a download row into playback. It parses the row's media id, asks the
 * repository's download DAO for the stored download as live data, and observes it with the
 * activity as lifecycle owner. The first non-null value goes to a player observer and the watch is
 * then removed, so later changes to the stored row do not reopen the player.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;

import repository.ContentRepository;

public final class DownloadObserveClickListener implements View.OnClickListener {
    public final DownloadActions.Item owner;
    public final DownloadItem item;
    public final Context context;

    public DownloadObserveClickListener(DownloadActions.Item owner, Context context, DownloadItem item) {
        this.owner = owner;
        this.item = item;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        DownloadActions.Item item = this.owner;
        DownloadActions downloadActions = item.this$0;
        ContentRepository repository = downloadActions.repository;
        DownloadItem downloadItem = this.item;
        DownloadInfo downloadInfo = downloadItem.info;
        // The media id is stored as text, so a non-numeric value throws NumberFormatException and
        // nothing is observed. The context must also be a BaseActivity, because it serves as the
        // lifecycle owner.
        int mediaId = Integer.parseInt(downloadInfo.mediaId);
        // Watch the stored download and open the player once it is delivered
        observeOnce(repository.downloadDao.observeDownload(mediaId), (BaseActivity) this.context,
                new DownloadPlayerObserver(item, this.context, downloadItem));
    }

    /**
     * Wraps the delegate so it detaches after the first non-null value; null values are still
     * forwarded but leave the observer attached.
     */
    private static <T> void observeOnce(LiveData<T> data, LifecycleOwner owner, Observer<? super T> delegate) {
        data.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (value != null) data.removeObserver(this);
                delegate.onChanged(value);
            }
        });
    }
}
