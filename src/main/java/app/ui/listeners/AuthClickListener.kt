/*
 * Dispatches a click by layoutId, casting owner to the type each branch needs. The branches run a
 * subscribe check for a home fragment, forward the clicked view to NativeAuthParentFragment.o or
 * g9_2.a, or call a on an InformationZoneView with its f, b and c fields. Any other id calls o()
 * on the owner.
 */
package app.ui.listeners

import android.view.View
import app.ui.AppUtils
import com.alsavex.alaelnet.R
import com.inmobi.media.g9_2
import com.paypal.pyplcheckout.ui.feature.auth.NativeAuthParentFragment
import com.stripe.android.stripe3ds2.views.InformationZoneView

class AuthClickListener(@JvmField val owner: Any, @JvmField val layoutId: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
       when(layoutId){
            0 -> {
            val homeFragment = owner as HomeFragment2
            // Without an access token only a login message shows. With one, this click just
            // installs a SubscribeClickListener, which runs on the subscribe button's next click.
            if (homeFragment.userSession.getToken().getAccessToken() == null) {
                AppUtils.showMessage(
                        homeFragment.requireActivity(),
                        homeFragment.requireActivity().getString(
                                R.string.login_to_subscribe))
            } else {
                homeFragment.binding2.subscribeButton.setOnClickListener(
                        SubscribeClickListener(homeFragment, 0))
            }
            }
           1 -> NativeAuthParentFragment.o(owner as NativeAuthParentFragment, p0)
           2 -> g9_2.a(owner as g9_2, p0)
           3 -> {
               val informationZoneView = owner as InformationZoneView
               val challengeImageView = informationZoneView.c
               val challengeTextView = informationZoneView.b
               informationZoneView.a(
                       informationZoneView.f,
                       challengeTextView,
                       challengeImageView)
           }
          else -> {
              (owner as ua.f_2).o()
          }
        }
    }
}
