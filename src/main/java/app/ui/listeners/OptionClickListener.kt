/*
 * Dispatches a click by layoutId, casting owner to the type the chosen branch needs. The branches
 * show a bottom dialog of network lists for a home fragment, forward the clicked view to
 * OtpPhoneFragment.r, or open the profile editor from settings. Any other id starts an image
 * picker for a user profile once a name is entered. Branch 0 ties a dialog, a three-column grid
 * and an Rx request together: the request runs on the I/O scheduler, and NetworksLoadObserver
 * receives the result on the main thread.
 */
package app.ui.listeners

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.ui.profile.EditProfileActivity
import com.alsavex.alaelnet.ui.settings.SettingsActivity
import com.alsavex.alaelnet.ui.users.UserProfiles
import com.applovin.impl.ix_2
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment
import app.settings.SdkCallbacks
import app.ui.AppUtils
import app.ui.GridSpacingItemDecoration
import app.dialogs.DialogFactory
import app.vallevo.listeners.DialogDismissListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OptionClickListener(@JvmField val owner: Any, @JvmField val layoutId: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
      when(layoutId){
        0 -> {
          val homeFragment = owner as HomeFragment2
          val context = homeFragment.requireActivity()
          val dialog_movies_by_genres = Dialog(context)
          val attributes = ix_2.b(
                  DialogFactory.prepareDialog(dialog_movies_by_genres, 1, R.layout.dialog_movies_by_genres, false), 0)
          SdkCallbacks.copyDialogParams(dialog_movies_by_genres, attributes)
          attributes.gravity = 80
          attributes.width = -1
          attributes.height = -1
          val recyclerLayOut = dialog_movies_by_genres.findViewById<RecyclerView>(R.id.rv_movies_genres)
          val textView = dialog_movies_by_genres.findViewById<TextView>(R.id.movietitle)
          // Three columns, with a GridSpacingItemDecoration of 3 spans and a spacing converted
          // from 0 dp.
          recyclerLayOut.layoutManager = GridLayoutManager(context, 3)
          recyclerLayOut.addItemDecoration(
                  GridSpacingItemDecoration(
                          3,
                          AppUtils.dpToPx(homeFragment.requireActivity(), 0)))
          // The adapter is the fragment's networksAdapter, not one built here.
          recyclerLayOut.adapter = homeFragment.networksAdapter
          textView.text = homeFragment.requireActivity().getString(R.string.networks)
          val repository = homeFragment.repository
          // Despite its name, networksObservable holds the settings token that getNetworkLists is
          // called with.
          val networksObservable = repository.settingsManager.getSettings().token
          repository.apiService.getNetworkLists(networksObservable).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread()).subscribe( NetworksLoadObserver(homeFragment))
          dialog_movies_by_genres.show()
          dialog_movies_by_genres.window!!.attributes = attributes
          // The close button dismisses through DialogDismissListener tag 0.
          dialog_movies_by_genres.findViewById<View>(R.id.bt_close).setOnClickListener(
                  DialogDismissListener(dialog_movies_by_genres, 0))
          dialog_movies_by_genres.show()
          dialog_movies_by_genres.window!!.attributes = attributes
    }
       1 -> OtpPhoneFragment.r(owner as OtpPhoneFragment, p0)
       2 -> {
            val settingsActivity = owner as SettingsActivity
            settingsActivity.startActivity(
                    Intent(settingsActivity, EditProfileActivity::class.java))
        }
      else ->{
            val profiles = owner as UserProfiles
            // The !! requires the profile name layout to hold an EditText.
            val editText: EditText = profiles.binding.profileNameLayout.editText!!
            // Only an exactly empty name blocks the picker. A name of spaces passes, as no trim is
            // applied.
            val isNameEmpty = editText.text.toString().isEmpty()
            if (!isNameEmpty) {
                // The builder gets pg.a_2.GALLERY, three image MIME types and its numeric fields
                // before a() is called.
                val builder = og.b_2(profiles)
                builder.e = true
                builder.a = pg.a_2.GALLERY
                builder.b = arrayOf("image/png", "image/jpg", "image/jpeg")
                builder.f = 1080
                builder.g = 1920
                builder.c = 1.0f
                builder.d = 1.0f
                builder.e = true
                builder.a()
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(
                        profiles, R.string.you_must_choose_a_profile_name_before_choosing_an_avatar,
                        0
                ).show()
            }
        }
    }
  }
}
