/*
 * Dispatches a click by layoutId, casting owner to the type each branch needs. The branches run a
 * full sign-out from a home fragment, navigate from device management or settings, or start a
 * Stripe card payment. Any other id posts the result of n() to the i field of the object r()
 * returns on a stripe3ds2 views owner.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import app.ui.handlers.LogCallbacks
import com.alsavex.alaelnet.ui.base.BaseActivity
import com.alsavex.alaelnet.ui.devices.UserDevicesManagement
import com.alsavex.alaelnet.ui.login.LoginActivity
import com.alsavex.alaelnet.ui.payment.PaymentStripe
import com.alsavex.alaelnet.ui.settings.SettingsActivity
import com.alsavex.alaelnet.ui.splash.SplashActivity
import com.facebook.login.LoginManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SignOutClickListener(@JvmField val owner: Any, @JvmField val layoutId: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(layoutId){
            0 -> {
                val homeFragment = owner as HomeFragment2
                // Google sign-out and the server logout are started but not awaited, while the
                // Facebook logout and the local clears run at once. The splash screen starts and
                // this activity finishes without waiting for either async result.
                homeFragment.googleSignInClient.signOut().addOnCompleteListener(
                        homeFragment.requireActivity(),  LogCallbacks())
                homeFragment.remoteConfigStore.apiService.logout()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( HomeFragment2.NoOpAuthObserver())
                LoginManager.getInstance().logOut()
                // The session, auth repository, config, analytics and movie list data are all
                // cleared before the splash screen is started.
                homeFragment.userSession.clear()
                homeFragment.authRepository.clear()
                homeFragment.configProvider.clear()
                homeFragment.analyticsTracker.clear()
                homeFragment.moviesListViewModel.clearCache()
                homeFragment.moviesListViewModel.clearData()
                homeFragment.startActivity(
                        Intent(homeFragment.requireActivity(), SplashActivity::class.java))
                // Finishing the host activity removes the signed-in screen, so pressing back from
                // the splash screen does not return to it.
                homeFragment.requireActivity().finish()
            }
            1 -> {
                val userDevicesManagement = owner as UserDevicesManagement
                userDevicesManagement.startActivity(
                        Intent(
                                userDevicesManagement,
                                BaseActivity::class.java))
            }
            2 -> {
                val settingsActivity = owner as SettingsActivity
                settingsActivity.startActivity(
                        Intent(settingsActivity, LoginActivity::class.java))
            }
            3 -> {
                val paymentStripe = owner as PaymentStripe
                paymentStripe.binding.payButton.visibility = View.GONE
                paymentStripe.binding.progressBar.visibility = View.VISIBLE
                // The card params are read first; when they are null no payment call is made.
                val params2 = paymentStripe.binding.cardInputWidget.paymentMethodCreateParams
                paymentStripe.binding.cardInputWidget.setCardHint("12121")
                if (params2 != null) {
                    val stripeClient = paymentStripe.stripeClient
                    val callback = PaymentStripe.PaymentMethodCallback(paymentStripe)
                    // jn.u_2.a receives the Stripe client, the params and a PaymentMethodCallback
                    // bound to this activity.
                    jn.u_2.a(stripeClient, params2, callback)
                }
            }
             else -> {
                 val challengeFragment = owner as com.stripe.android.stripe3ds2.views.c_2
                 val viewModel = challengeFragment.r()
                 val action = challengeFragment.n()
                 viewModel.i.postValue(action)
             }
    }
  }
}
