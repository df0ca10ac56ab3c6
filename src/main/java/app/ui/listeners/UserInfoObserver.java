/*
 * RxJava observer that applies a fetched user to a HomeFragment2's drawer and toolbar. onNext
 * marks the drawer as logged in and saves the user, and for a subscribed user it starts loading
 * subscription details by payment type. It then fills name, email and avatars from the account or
 * the current profile, sets up the verify row and may open the email verification dialog. onError
 * returns the drawer to its logged-out look; onSubscribe and onComplete do nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.util.GridItemImageView;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.AppUtils;

public final class UserInfoObserver implements Observer {
   
   public final HomeFragment2 fragment;

   public UserInfoObserver(HomeFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onNext(Object t) {
      UserAuthInfo info = (UserAuthInfo)t;
      HomeFragment2 fragment = this.fragment;
      // The drawer state switches to logged in as soon as a user arrives.
      fragment.drawerStateManager.isLoggedIn.set(Boolean.TRUE);
      fragment.authRepository.saveUser(info);
      fragment.binding2.loginButton.setVisibility(View.GONE);
      // This is a first pass: subscribed 1 hides the subscribe button. The final state is set
      // again further down.
      fragment.binding2.subscribeButton.setVisibility(info.getSubscribed() == 1 ? View.GONE : View.VISIBLE);
      if (info.getSubscribed() == 1) {
         // Load the subscription details from the provider the user paid with.
         if (info.getType() != null && !info.getType().isEmpty()) {
            // "paypal" and any other non-empty type load the generic subscription with different
            // observers; "stripe" calls initStripe before loadStripeSubscription. Each observer is
            // bound to the activity's lifecycle, not the fragment's view.
            if ("paypal".equals(info.getType())) {
               fragment.loginViewModel.loadSubscription();
               fragment.loginViewModel.subscription.observe(fragment.requireActivity(), new PaypalResultObserver(fragment, 0));
            } else if ("stripe".equals(info.getType())) {
               fragment.loginViewModel.initStripe();
               fragment.loginViewModel.loadStripeSubscription();
               fragment.loginViewModel.stripeSubscription.observe(fragment.requireActivity(), new StripeResultObserver(fragment, 0));
            } else {
               fragment.loginViewModel.loadSubscription();
               fragment.loginViewModel.subscription.observe(fragment.requireActivity(), new LiveDataObserver(fragment, 0));
            }
         } else {
            // A null or empty type still loads the generic subscription, handled by
            // DispatchObserver.
            fragment.loginViewModel.loadSubscription();
            fragment.loginViewModel.subscription.observe(fragment.requireActivity(), new DispatchObserver(fragment, 0));
         }

         fragment.binding2.premiumBadge.setVisibility(View.VISIBLE);
      }

      fragment.authRepository.saveUser(info);
      fragment.binding2.loginButton.setVisibility(View.GONE);
      fragment.binding2.userName.setVisibility(View.VISIBLE);
      fragment.binding2.userEmail.setVisibility(View.VISIBLE);
      fragment.binding2.userEmail.setVisibility(View.VISIBLE);
      fragment.binding2.profileLayout.setVisibility(View.VISIBLE);
      fragment.binding2.logoutButton.setVisibility(View.VISIBLE);
      fragment.binding2.userEmail.setText(info.getEmail());
      // The account's own name and avatar are used when it has no profiles or the main_account
      // preference is true. For example, two profiles with main_account false show the current
      // profile instead.
      if (info.getProfiles().isEmpty() || fragment.prefs.getBoolean("main_account", false)) {
         fragment.binding2.userName.setText(info.getName());
         FragmentActivity activity = fragment.requireActivity();
         GridItemImageView avatarView = fragment.binding2.userAvatar;
         String avatar = info.getAvatar();
         // The same avatar URL is loaded into both the drawer avatar and the toolbar avatar.
         AppUtils.loadAvatar(activity, avatar, avatarView);
         activity = fragment.requireActivity();
         ImageView toolbarAvatar = fragment.binding.toolbarLayout.userAvatar;
         String toolbarAvatarUrl = info.getAvatar();
         AppUtils.loadAvatar(activity, toolbarAvatarUrl, toolbarAvatar);
      } else {
         // A secondary profile is active: show its name and avatar.
         fragment.binding2.userName.setText(fragment.authRepository.getCurrentProfile().getName());
         FragmentActivity activity = fragment.requireActivity();
         GridItemImageView avatarView = fragment.binding2.userAvatar;
         String avatar = fragment.authRepository.getCurrentProfile().getAvatar();
         AppUtils.loadAvatar(activity, avatar, avatarView);
         activity = fragment.requireActivity();
         ImageView toolbarAvatar = fragment.binding.toolbarLayout.userAvatar;
         String toolbarAvatarUrl = fragment.authRepository.getCurrentProfile().getAvatar();
         AppUtils.loadAvatar(activity, toolbarAvatarUrl, toolbarAvatar);
      }

      // verified 1 selects the verified icon; any other value selects the unverified one.
      int iconRes = info.getVerified() == 1 ? R.drawable.ic_verified_user : R.drawable.ic_verified_user_unverified;
      fragment.binding2.verifiedIcon.setImageResource(iconRes);
      // The row gets its listener even when the check below hides it.
      fragment.binding2.verifyLayout.setOnClickListener(new UserVerifyClickListener(0, fragment, info));
      // The verify button needs showVerifyButton 1 and phone or email verification on (the row opens either).
      if (fragment.configProvider.getSettings().getShowVerifyButton() == 1 && (fragment.configProvider.getSettings().getEmailVerification() == 1 || fragment.configProvider.getSettings().getPhoneVerification() == 1)) {
         fragment.binding2.verifyLayout.setVisibility(View.VISIBLE);
      } else {
         fragment.binding2.verifyLayout.setVisibility(View.GONE);
      }

      // The email dialog opens only when the dialog is not disabled, email verification is 1 and
      // the user is unverified. Phone verification alone never triggers it.
      if (fragment.configProvider.getSettings().getDisableVerifyDialog() != 1 && fragment.configProvider.getSettings().getEmailVerification() == 1 && info.getVerified() != 1) {
         fragment.showEmailVerifyDialog();
      }

      // This last check decides the subscribe button and badge. 0 shows subscribe and hides the
      // badge; any other value, e.g. 2, hides subscribe and shows the badge.
      if (info.getSubscribed() == 0) {
         fragment.binding2.subscribeButton.setVisibility(View.VISIBLE);
         fragment.binding2.premiumBadge.setVisibility(View.GONE);
      } else {
         fragment.binding2.subscribeButton.setVisibility(View.GONE);
         fragment.binding2.premiumBadge.setVisibility(View.VISIBLE);
      }

      // Both listeners capture this same info object.
      fragment.binding2.premiumBadge.setOnClickListener(new MiscClickListener(0, fragment, info));
      fragment.binding2.profileButton.setOnClickListener(new ClickActionListener(fragment, info, 0));
   }

   @Override
   public final void onSubscribe(@NotNull Disposable d) {
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable e) {
      HomeFragment2 fragment = this.fragment;
      // The drawer state is reset to logged out first. The account views are then hidden, the name
      // is cleared and the login button is shown.
      fragment.drawerStateManager.isLoggedIn.set(Boolean.FALSE);
      fragment.binding.toolbarLayout.accountBadge.setVisibility(View.GONE);
      fragment.binding2.subscribeButton.setVisibility(View.GONE);
      fragment.binding2.loginButton.setVisibility(View.VISIBLE);
      fragment.binding2.userName.setVisibility(View.GONE);
      fragment.binding2.userEmail.setVisibility(View.GONE);
      fragment.binding2.userEmail.setVisibility(View.GONE);
      fragment.binding2.profileLayout.setVisibility(View.GONE);
      fragment.binding2.userAvatar.setVisibility(View.GONE);
      fragment.binding2.userName.setText("");
      fragment.binding2.logoutButton.setVisibility(View.GONE);
      fragment.binding2.accountLayout.setVisibility(View.GONE);
   }
}
