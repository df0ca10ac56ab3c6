/*
 * Shows a list of downloads, passing its host a filter that accepts only unfinished downloads. It
 * also acts as the listener for row actions: queueing sends the row's id to the repository for
 * enqueueing, and deleting removes the row by id.
 */
package app.ui.handlers;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;

import downloads.DownloadRepository;

public class DownloadQueueFragment extends DownloadFragmentHost implements DownloadActions.Listener {

    public DownloadQueueFragment() { super(new CompositeCallbacks()); }

    @Override
    public final void queueDownloads(@NonNull DownloadItem downloadItem) {
        DownloadFilterViewModel viewModel = this.viewModel;
        // The single item is wrapped as one-element arrays because the repository enqueues a batch
        // of ids.
        DownloadInfo[] infos = {downloadItem.info };
        DownloadRepository downloadRepository = viewModel.downloadRepository;
        downloadRepository.getClass();
        String[] ids = new String[1];
        DownloadInfo info = infos[0];
        // A row without info leaves its slot null, and the array is still enqueued.
        if (info != null) {
            ids[0] = info.id.toString();
        }
        downloadRepository.enqueue(ids, true);
    }

    @Override
    public final void deleteDownload(@NonNull DownloadItem downloadItem) {

        DownloadFilterViewModel downloadFilterViewModel = viewModel;
        DownloadRepository downloadRepository = downloadFilterViewModel.downloadRepository;
        DownloadInfo downloadInfo = downloadItem.info;
        downloadRepository.deleteById(downloadInfo.id);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // 8 and 0 are View.GONE and View.VISIBLE. The spinner and message text are hidden, while
        // the list and the message container are shown.
        binding.progressBar.setVisibility(8);
        binding.listView.setVisibility(0);
        binding.messageText.setVisibility(8);
        binding.messageContainer.setVisibility(0);
        binding.messageText.setText(getString(R.string.queue_download_message_fragment));
        // Loading runs after the views are set up, on every start of the fragment.
        loadDownloads();
    }
}
