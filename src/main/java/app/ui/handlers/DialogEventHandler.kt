/*
 * Routes several callback types to one untyped target, and the mode field chooses what accept
 * does. In mode 0 it reacts to dialog events on the download list screen. The about dialog's
 * negative button starts an ACTION_VIEW intent for the changelog link, and its shown event fills
 * in the app version and a description with tappable links. Any button on the permission-denied
 * dialog dismisses it, and the negative one relaunches the storage permission request. Any other
 * mode treats the value as an error and logs its message. onConfigureTab labels the main screen's
 * tabs by position, and the remaining callbacks forward to the target.
 */
package app.ui.handlers

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.ui.viewmodels.StreamingGenresViewModel
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.dialogs.BaseAlertDialog
import home.MainFragment
import timber.log.Timber

class DialogEventHandler(val target: Any?, val mode: Int) :
    io.reactivex.functions.Consumer<Any?>, com.criteo.publisher.s_2.a_2<Any?>, TabLayoutMediator.TabConfigurationStrategy,
    OnSuccessListener<Any?> {

    override fun a_6(): Any? {
        return com.criteo.publisher.s_2.B1(target as com.criteo.publisher.s_2)
    }

    override fun accept(o: Any?) {
        when (mode) {
            // Dialog events of the download list screen
            0 -> {
                val event = o as BaseAlertDialog.DialogEvent
                val frag = target as DownloadListFragment
                if (event.tag == "about_dialog") {
                    if (event.eventName == BaseAlertDialog.BUTTON_CLICKED.NEGATIVE_BUTTON_CLICKED) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(frag.getString(R.string.about_changelog_link))
                        frag.startActivity(intent)
                    } else if (event.eventName == BaseAlertDialog.BUTTON_CLICKED.DIALOG_SHOWN) {
                        // Both the dialog fragment and its Dialog may be null at this point; if
                        // either is null the shown event does nothing.
                        val aboutFragment = frag.aboutDialog
                        if (aboutFragment != null) {
                            val aboutDialog: Dialog? = aboutFragment.dialog
                            if (aboutDialog != null) {
                                val aboutVersion = aboutDialog.findViewById<TextView>(R.id.app_version)
                                val aboutDescription = aboutDialog.findViewById<TextView>(R.id.aboutus)
                                val holder: Context = frag.requireActivity()
                                // If the package cannot be found, version is null and the version
                                // view keeps the text its layout gave it.
                                val version = try {
                                    holder.packageManager.getPackageInfo(holder.packageName, 0)
                                        .versionName
                                } catch (e: PackageManager.NameNotFoundException) {
                                    null
                                }
                                if (version != null)
                                    aboutVersion.text = version
                                // Html.fromHtml renders the string's markup, and
                                // LinkMovementMethod makes the links inside it respond to taps.
                                aboutDescription.text =
                                    Html.fromHtml(frag.getString(R.string.about_description))
                                aboutDescription.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                    }
                } else {
                    if (event.tag == "perm_denied_dialog") {
                        // Every event other than DIALOG_SHOWN closes the dialog first, so the
                        // negative button both dismisses it and starts the permission request.
                        if (event.eventName != BaseAlertDialog.BUTTON_CLICKED.DIALOG_SHOWN) {
                            frag.permDeniedDialog.dismiss()
                        }
                        if (event.eventName == BaseAlertDialog.BUTTON_CLICKED.NEGATIVE_BUTTON_CLICKED) {
                            // Passing null as the second argument launches the request with no
                            // activity options.
                            frag.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null)
                        }
                    }
                }
            }
            // Error handler of the streaming genres view model
            else -> {
                val error = o as Throwable
                target as StreamingGenresViewModel
                // Only the error's message is logged, at debug level.
                Timber.d("In onError()%s", error.message)
            }
        }
    }

    /**
     * The target must be a Kotlin function of one argument; its return value is discarded.
     */
    override fun onSuccess(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Any?>).invoke(o)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val frag = target as MainFragment
        // Positions 0 and 1 are always movies and series, and position 3 is always streaming; any
        // higher position gets no text.
        when (position) {
            0 -> tab.setText(frag.resources.getString(R.string.movies))
            1 -> tab.setText(frag.resources.getString(R.string.series))
            2 -> {
                // Position 2 is labelled animes when the anime setting is 1, otherwise streaming
                // when the streaming setting is 1, and otherwise it is left without a label.
                if (frag.settingsManager.getSettings().getAnime().toInt() == 1) {
                    tab.setText(frag.resources.getString(R.string.animes))
                } else if (frag.settingsManager.getSettings().getStreaming() == 1) {
                    tab.setText(frag.resources.getString(R.string.streaming))
                }
            }
            3 -> {
                tab.setText(frag.resources.getString(R.string.streaming))
            }
        }
    }

}
