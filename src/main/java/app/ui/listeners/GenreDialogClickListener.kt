/*
 * Dispatches a click by layoutId to one of six actions on owner, which must match the cast in that
 * branch. The branches open a bottom dialog listing latest episodes for a home fragment, call
 * y4_2.a or SplitLoginFragment.n with the clicked view, call a on a Stripe owner's o with its q
 * field, or show an aspect-ratio picker in settings. Any other id clicks the player's control
 * button.
 */
package app.ui.listeners

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import com.alsavex.alaelnet.ui.settings.SettingsActivity
import com.applovin.impl.ix_2
import com.applovin.impl.y4_2
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment
import app.settings.SdkCallbacks
import app.settings.listeners.AspectRatioSelectListener
import app.dialogs.DialogFactory
import androidx.lifecycle.switchMap
import androidx.appcompat.app.AlertDialog

class GenreDialogClickListener(@JvmField val owner: Any, @JvmField val layoutId: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
       when(layoutId){
          0 -> {
            val homeFragment = owner as HomeFragment2
            val context = homeFragment.requireActivity()
            val newInstance = Dialog(context)
            // The params object is what ix_2.b returns for the dialog that prepareDialog set up
            // with feature 1, the genres layout and false.
            val attributes = ix_2.b(
                    DialogFactory.prepareDialog(newInstance, 1, R.layout.dialog_movies_by_genres, false), 0)
            SdkCallbacks.copyDialogParams(newInstance, attributes)
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen from the
            // bottom edge.
            attributes.gravity = 80
            attributes.width = -1
            attributes.height = -1
            val recyclerLayOut = newInstance.findViewById<RecyclerView>(R.id.rv_movies_genres)
            val title = newInstance.findViewById<TextView>(R.id.movietitle)
            // The genres layout is reused; only this title and the list key make it show latest
            // episodes.
            title.text = homeFragment.requireActivity().getString(R.string.latest_episodes)
            // listKey holds this key before the switchMap is built, so the mapped LiveData starts
            // from it once observed.
            homeFragment.genresViewModel.listKey.setValue("seriesEpisodesAll")
            val genresViewModel = homeFragment.genresViewModel
            // The observer is tied to viewLifecycleOwner, so it stops when the fragment's view is
            // destroyed, and it is removed when the dialog is dismissed.
            val episodesLiveData = genresViewModel.listKey.switchMap(
                    com.paypal.pyplcheckout.ui.feature.home.viewmodel.c_2(genresViewModel, 1))
            // ResumeObserver tag 0 is given the fragment and this dialog's recycler, and receives
            // each list the switchMap emits.
            val episodesObserver = ResumeObserver(0, homeFragment, recyclerLayOut)
            episodesLiveData.observe(homeFragment.viewLifecycleOwner, episodesObserver)
            newInstance.setOnDismissListener { episodesLiveData.removeObserver(episodesObserver) }

            newInstance.show()
            newInstance.window!!.attributes = attributes
            // The close button gets DialogCloseListener tag 0 for this dialog.
            newInstance.findViewById<View>(R.id.bt_close).setOnClickListener(
                    DialogCloseListener(newInstance, 0))
            newInstance.show()
            newInstance.window!!.attributes = attributes
        }
         1 -> {
        y4_2.a(owner as y4_2, p0)
    }
         2 -> SplitLoginFragment.n(owner as SplitLoginFragment, p0)
         3 -> {
            val stripeView = owner as com.stripe.android.view.s_2
            val bottomSheet = stripeView.o
            bottomSheet?.a(stripeView.q)
        }
         4 -> {
            val settingsActivity = owner as SettingsActivity
             // Labels in order: player_default, player_43, player_169, player_fullscreen,
             // player_room.
             val arrayList: ArrayList<String> = ArrayList<String>()
            arrayList.add(settingsActivity.getString(R.string.player_default))
            arrayList.add(settingsActivity.getString(R.string.player_43))
            arrayList.add(settingsActivity.getString(R.string.player_169))
            arrayList.add(settingsActivity.getString(R.string.player_fullscreen))
            arrayList.add(settingsActivity.getString(R.string.player_room))
            // setItems takes an array, so the list is copied index for index.
            // AspectRatioSelectListener gets the same list, so a chosen index names the same label
            // in both; for example, index 2 is player_169.
            val strArr = arrayOfNulls<String>(arrayList.size)
            for (i in arrayList.indices) {
                strArr[i] = arrayList[i]
            }
         val builder = AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme)
            builder.setTitle(settingsActivity.getString(R.string.aspect_ratio))
            builder.setCancelable(true)
            builder.setItems(strArr, AspectRatioSelectListener(settingsActivity, arrayList))
            builder.show()
        }
       else -> {
            (owner as EasyPlexMainPlayer).binding.controlButton.performClick()
        }
      }
    }
}
