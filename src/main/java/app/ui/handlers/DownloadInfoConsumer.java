/*
 * Takes a list of DownloadInfo entries emitted by an RxJava stream and turns them into string ids.
 * It then asks the repository held by the host's view model to update those downloads, passing the
 * forceRefresh flag fixed at construction.
 */
package app.ui.handlers;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import downloads.DownloadRepository;

import java.util.List;

public final class DownloadInfoConsumer implements io.reactivex.functions.Consumer {
    public final boolean forceRefresh;
    public final DownloadFragmentHost host;

    public DownloadInfoConsumer(DownloadFragmentHost downloadFragmentHost, boolean forceRefresh) {
        this.host = downloadFragmentHost;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void accept(Object obj) {
        DownloadFragmentHost downloadFragmentHost = host;
        boolean force = forceRefresh;
        List list = (List) obj;

        DownloadFilterViewModel viewModel = downloadFragmentHost.viewModel;
        // Copying into an array fixes the length, so ids has exactly one slot per list entry. A
        // null entry leaves its slot null and does not shift later ids: [a, null, b] gives ["a",
        // null, "b"].
        DownloadInfo[] downloadInfoData = (DownloadInfo[]) list.toArray(new DownloadInfo[0]);
        DownloadRepository repositoryImpl = viewModel.downloadRepository;
        String[] ids = new String[downloadInfoData.length];
        for (int i = 0; i < downloadInfoData.length; i++) {
            DownloadInfo downloadInfo = downloadInfoData[i];
            if (downloadInfo != null) {
                ids[i] = downloadInfo.id.toString();
            }
        }
        // The flag chosen when this consumer was built is passed unchanged with every batch.
        repositoryImpl.updateDownloads(ids, force);
    }
}
