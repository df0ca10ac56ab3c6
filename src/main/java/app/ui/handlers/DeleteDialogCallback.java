/*
 * Handles the delete-download confirmation dialog for the downloads fragment, and also serves two
 * other callback roles with the stored object cast differently. accept filters dialog events by
 * tag. A positive click deletes the fragment's pending download, and the checkbox state goes
 * along. Both buttons then clear the pending item and close the dialog. registerCallback appends a
 * Function2 to the registry's shared observer list under its lock.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.widget.CheckBox;

import app.dialogs.AboutDialog;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Consumer;
import downloads.DownloadRepository;
import snapshots.SnapshotRegistry;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.applovin.impl.hc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

import kotlin.jvm.functions.Function2;

public final class DeleteDialogCallback implements Consumer, hc_2.a_2 {

    public final Object callback;

    public DeleteDialogCallback(final Object callback) {
        this.callback = callback;
    }

    @Override
    public final void a(final Object value) {
        r0_2.h((s0_2.a_2) this.callback, (s0_2) value);
    }

    @Override
    public final void accept(Object obj) {
        final AboutDialog.DialogEvent event = (AboutDialog.DialogEvent) obj;

        final DownloadsFragment fragment = (DownloadsFragment) this.callback;

        // Events with other tags, or no tag, have no effect.
        if (event.tag != null && event.tag.equals("delete_download_dialog")) {

            if (fragment.deleteDialog != null) {

                if (event.type == AboutDialog.EventType.POSITIVE_BUTTON_CLICKED) {

                    final Dialog dialog = fragment.deleteDialog.getDialog();
                    // If the dialog or the pending item is missing, nothing is deleted, but the
                    // pending item is still cleared and the dialog still closed below.
                    if (dialog != null && fragment.pendingDownload != null) {

                        final CheckBox checkbox =
                                dialog.findViewById(R.id.delete_with_file);

                        final DownloadInfo pending =
                                fragment.pendingDownload;

                        // The delete_with_file checkbox state is passed as deleteDownloads' second
                        // argument.
                        final boolean checked = checkbox.isChecked();
                        final DownloadFilterViewModel viewModel =
                                fragment.getFilterViewModel();

                        final DownloadInfo[] items = new DownloadInfo[1];
                        items[0] = pending;
                        final DownloadRepository repository = viewModel.downloadRepository;
                        final String[] ids = new String[1];
                        final DownloadInfo info = items[0];
                        if (info != null) {
                            ids[0] = info.id.toString();
                        }
                        repository.deleteDownloads(ids, checked);
                    }

                    // The pending item is cleared before dismissing, so a later event cannot
                    // delete it again.
                    fragment.pendingDownload = null;
                    fragment.deleteDialog.dismiss();
                } else if (event.type == AboutDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                    fragment.pendingDownload = null;
                    fragment.deleteDialog.dismiss();
                }
            }
        }
    }

    public final void registerCallback() {
        final Function2 callback = (Function2) this.callback;
        // plus builds a new list that replaces the old one. Without the lock, two concurrent
        // registrations could both read the same list and one observer would be lost.
        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers =
                    CollectionsKt.plus((Iterable) SnapshotRegistry.applyObservers, callback);
        }
    }
}
