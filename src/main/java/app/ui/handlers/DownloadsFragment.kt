/*
 * Fragment for the downloads list that handles item taps and the delete flow. A delete menu tap
 * stores the chosen DownloadInfo and shows a confirmation dialog; the pending item and dialog
 * survive recreation through the saved state and the fragment tag. onActivityCreated gets an
 * activity-scoped view model, and onStart subscribes to its events. Item taps look up the stored
 * record on an IO thread and deliver the result on the main thread.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.q_2
import app.ui.listeners.CallbackWrapper
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo
import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem
import com.applovin.impl.sdk.ad.k_2
import app.dialogs.AboutDialog
import io.reactivex.internal.functions.Functions as FunctionHelpers
import app.ui.handlers.DeleteDialogCallback as DialogEventConsumer
import io.reactivex.Maybe
import repository.AddSeriesToWatchlistAction
import io.reactivex.internal.functions.Functions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class DownloadsFragment : DownloadFragmentHost(ListenerHelpers()),
    DownloadListAdapter.ItemMenuListener, DownloadListAdapter.ItemActionListener {

    lateinit var viewModel: AboutDialog.AboutViewModel

    @JvmField
    var pendingDownload: DownloadInfo? = null

    @JvmField
    var deleteDialog: AboutDialog? = null

    final override fun onItemMenuClicked(menuItemId: Int, downloadInfo: DownloadItem) {
        if (menuItemId == R.id.delete_menu) {
            // The item is recorded before the dialog shows, so the dialog's result callback can
            // tell which download to delete.
            pendingDownload = downloadInfo.info
            if (isAdded) {
                val fm = childFragmentManager
                // Looking up the tag first keeps repeated taps from stacking a second delete
                // dialog.
                if (fm.findFragmentByTag("delete_download_dialog") == null) {
                    val dialog = AboutDialog.newInstance(
                        getString(R.string.deleting),
                        getString(R.string.delete_selected_download),
                        getString(R.string.ok),
                        getString(R.string.cancel),
                        R.layout.dialog_delete_downloads,
                        false
                    )
                    deleteDialog = dialog
                    dialog.show(fm, "delete_download_dialog")
                }
            }
        }
    }

    final override fun onItemClicked(downloadInfo: DownloadItem) {
        val filterModel = this.filterViewModel

        val download = downloadInfo.info

        // fromCallable completes empty when the DAO returns null, so the completion action a runs
        // instead of t2.
        val infoLookup = Maybe.fromCallable { filterModel.downloadRepository.storage.database.downloadDao().getInfoById(download.id) }
        val d = infoLookup.subscribeOn(Schedulers.io())
        val b = AndroidSchedulers.mainThread()
        val f = d.observeOn(b)
        val k = k_2()
        val h = f.filter(k)

        val downloadRepository = filterModel.downloadRepository
        val t2 = CallbackWrapper(downloadRepository, 6)

        val downloadId = download.id
        val a = AddSeriesToWatchlistAction(downloadRepository, downloadId)
        // Success goes to t2 and completion to a; ON_ERROR_MISSING routes any error to RxJava's
        // global error handler instead of handling it here.
        val observer = h.subscribe(t2, Functions.ON_ERROR_MISSING, a)


        // The subscription is held by the repository's disposables, not by this fragment's, so it
        // follows the repository's lifetime.
        downloadRepository.disposables.add(observer)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (savedInstanceState != null) {
            // Restores the download awaiting delete confirmation after the fragment is recreated.
            pendingDownload = savedInstanceState.getParcelable<DownloadInfo>("download_for_deletion")
        }

        // Reattaches a dialog the fragment manager restored, or null if none is showing.
        deleteDialog = childFragmentManager.findFragmentByTag("delete_download_dialog") as AboutDialog?

        val owner = requireActivity()
        val modelClass = AboutDialog.AboutViewModel::class.java

        // The store is the activity's, so every fragment in that activity that asks with the same
        // key gets the same view model instance.
        val provider = q_2.a(
            owner.viewModelStore,
            owner.defaultViewModelProviderFactory,
            owner.defaultViewModelCreationExtras,
            modelClass,
            "modelClass"
        )

        val kc = AppHelpers.toKClass("modelClass", modelClass, "modelClass", "<this>")
        // qualifiedName is null for local and anonymous classes, which cannot form a stable key.
        val name = kc.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")

        // The key follows ViewModelProvider's default-key format, so it matches a plain get for
        // this class.
        viewModel = provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, kc) as AboutDialog.AboutViewModel
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // Written even when null, in which case getParcelable returns null on restore.
        outState.putParcelable("download_for_deletion", pendingDownload)
        super.onSaveInstanceState(outState)
    }

    final override fun onStart() {
        super.onStart()

        binding.listLayout.setVisibility(View.VISIBLE)

        binding.loadingLayout.setVisibility(View.GONE)
        binding.messageText.setVisibility(View.VISIBLE)
        binding.messageImage.setVisibility(View.GONE)
        binding.messageText.setText(getString(R.string.completed_download_message_fragment))
        refresh()

        val b1 = this.viewModel.events
        // A new subscription is made on each start and added to disposables so that it can be
        // released with them.
        val k = b1.subscribe(DialogEventConsumer(this), FunctionHelpers.ON_ERROR_MISSING)

        disposables.add(k)
    }
}
