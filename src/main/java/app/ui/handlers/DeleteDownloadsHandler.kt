/*
 * Adapts several callback interfaces onto one untyped target, and each method casts the target to
 * the type it needs, so a mismatched target fails with ClassCastException. The dialog-event path
 * handles the delete-downloads confirmation. On the positive button it reads the delete-with-file
 * checkbox and copies the current list selection. It maps each selected key through
 * ComponentHelper into a single list and hands that list, together with the checkbox value, to a
 * DownloadInfoConsumer. The subscription is registered in the host's disposables. The other
 * callbacks forward to static helpers on the target's type.
 */
package app.ui.handlers

import android.widget.CheckBox
import androidx.credentials.playservices.HiddenActivity
import com.alsavex.alaelnet.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody
import app.dialogs.BaseAlertDialog
import androidx.recyclerview.selection.MutableSelection
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions

class DeleteDownloadsHandler(val target: Any?) : io.reactivex.functions.Consumer<Any?>, com.criteo.publisher.s_2.a_2<Any?>,
    AdapterItemClickListener,
    OnFailureListener {
    override fun accept(o: Any?) {
        val event = o as BaseAlertDialog.DialogEvent
        val host = target as DownloadFragmentHost
        // Events carrying any other tag, or arriving while the host has no delete dialog, fall
        // through without action.
        if (event.tag == "delete_downloads_dialog") {
            val deleteDialog = host.deleteDownloadsDialog
            if (deleteDialog != null) {
                when (event.eventName) {
                    BaseAlertDialog.BUTTON_CLICKED.POSITIVE_BUTTON_CLICKED -> {
                        deleteDialog.dialog?.let {
                            val delFile = it.findViewById<CheckBox>(R.id.delete_with_file).isChecked
                            // The selection is copied into a fresh MutableSelection, so the set
                            // being deleted is a snapshot taken at the moment of the click.
                            val selection = MutableSelection<Any?>()
                            host.selectionTracker.copySelection(selection)
                            val selected = Observable.fromIterable(selection)
                            // toList emits once, with every mapped item, after the selection has
                            // been fully iterated.
                            val items = selected.map(ComponentHelper()).toList()
                            val observer = items.subscribe(DownloadInfoConsumer(host, delFile), Functions.ON_ERROR_MISSING)
                            // Adding the subscription to host.disposables lets the host cancel a
                            // delete that is still running.
                            host.disposables.add(observer)
                        }
                        // The action mode is finished and the dialog dismissed even when the
                        // dialog's window was null and nothing was queued for deletion.
                        host.actionMode?.finish()
                        host.deleteDownloadsDialog!!.dismiss()
                    }
                    BaseAlertDialog.BUTTON_CLICKED.NEGATIVE_BUTTON_CLICKED -> {
                        deleteDialog.dismiss()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun a_6(): Any? {
        return com.criteo.publisher.s_2.k(target as com.criteo.publisher.s_2)
    }

    override fun onItemClicked(s: String?) {
        PayPalCountryPickerBody.a(target as PayPalCountryPickerBody, s)
    }

    override fun onFailure(e: Exception) {
        val activity = target as HiddenActivity
        // A status code contained in p4.a_2.a is reported as CREATE_INTERRUPTED; any other
        // exception, including ones that are not an ApiException, is reported as CREATE_UNKNOWN.
        val errorCode = if (e is ApiException && p4.a_2.a.contains(e.statusCode)) {
            "CREATE_INTERRUPTED"
        } else {
            "CREATE_UNKNOWN"
        }
        activity.a(activity.b!!, errorCode, "During create public key credential, fido registration failure: ${e.message}")
    }

}
