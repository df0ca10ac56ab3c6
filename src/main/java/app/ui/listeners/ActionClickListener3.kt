/*
 * Routes a click to one of six behaviours chosen by number, casting owner to the type that branch
 * needs. The branches open an external link from a home fragment, forward the clicked view to
 * SplitLoginFragment.p, dismiss the owner, call a on the owner's o with its r, click an episode
 * holder's action button, or build a clear-list dialog in settings. Any number outside 0 to 4
 * takes the settings branch.
 */
package app.ui.listeners

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.WindowManager
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.ui.settings.SettingsActivity
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment
import app.ads.NavigationClickListener
import app.vallevo.listeners.EpisodesAdapter
import app.settings.SdkCallbacks
import app.settings.listeners.SettingsDialogCloseListener

class ActionClickListener3(@JvmField val owner: Any, @JvmField val number: Int) : View.OnClickListener {
 override fun onClick(p0: View?) {
  when(number){
   0 -> {
    val homeFragment = owner as HomeFragment2
    // A null or blank URL opens the yobex string resource from the fragment, where trim drops
    // every character up to and including space. Otherwise the configured URL opens through the
    // hosting activity. For example, "  " trims to empty and uses the resource.
    if (homeFragment.configProvider.getSettings().getExternalUrl() == null
            || homeFragment.configProvider.getSettings().getExternalUrl().trim { it <= ' ' }
                    .isEmpty()
    ) {
     homeFragment.startActivity(
             Intent(
                     "android.intent.action.VIEW",
                     Uri.parse(homeFragment.getString(R.string.yobex))))
    } else {
     homeFragment.requireActivity().startActivity(
             Intent(
                     "android.intent.action.VIEW",
                     Uri.parse(homeFragment.configProvider.getSettings().getExternalUrl())))
    }
   }
   1 -> SplitLoginFragment.p(owner as SplitLoginFragment, p0)
   2 -> (owner as com.chivorn.smartmaterialspinner.a_2).dismiss()
   3 -> {
    val stripeView = owner as com.stripe.android.view.s_2
    val bottomSheet = stripeView.o
    // The ?. call does nothing when o is null.
    bottomSheet?.a(stripeView.r)
   }
   4 -> (owner as EpisodesAdapter.EpisodeViewHolder).binding.actionButton.performClick()
   else -> {
    val settingsActivity = owner as SettingsActivity
    val dialog = Dialog(settingsActivity)
    // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is fully transparent.
    dialog.requestWindowFeature(1)
    dialog.setContentView(R.layout.clear_mylist)
    dialog.setCancelable(true)
    val window = dialog.window!!
    window.setBackgroundDrawable(ColorDrawable(0))
    val newInstance = WindowManager.LayoutParams()
    SdkCallbacks.copyDialogParams(dialog, newInstance)
    // -2 is WRAP_CONTENT. These params reach the window only after the dialog is shown.
    newInstance.width = -2
    newInstance.height = -2
    // The get-code button gets NavigationClickListener tag 1, holding both the activity and the
    // dialog. The close button gets SettingsDialogCloseListener tag 0.
    dialog.findViewById<View>(R.id.bt_getcode).setOnClickListener(NavigationClickListener(1, settingsActivity, dialog))
    dialog.findViewById<View>(R.id.bt_close).setOnClickListener(
            SettingsDialogCloseListener(
                    dialog, 0))
    dialog.show()
    dialog.window!!.attributes = newInstance
   }
  }
 }
}
