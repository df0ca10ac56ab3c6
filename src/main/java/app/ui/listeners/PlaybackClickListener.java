/*
 * Click listener that dispatches on kind to six actions, with target and extra typed per kind.
 * Kind 0 opens a genre dialog on a HomeFragment2, and kind 1 may restart featured auto-scroll and
 * then dismisses a dialog. Kind 2 decides whether a movie streams, needs a subscribe dialog, runs
 * a webview ad countdown or shows the premium dialog. Kind 3 shows a network's movies in a
 * LiveData-fed dialog, kind 4 signs in with a Firebase phone credential, and any other kind opens
 * settings from the player.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.networks.Network;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.alsavex.alaelnet.ui.users.PhoneAuthActivity;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;

import app.dialogs.DialogFactory;
import app.ads.FeaturedAdapter;
import app.ui.networks.NetworkMoviesFunction;
import app.ui.networks.NetworkMoviesObserver;
import networks.NetworksAdapter;
import app.ui.DialogHelper;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class PlaybackClickListener implements View.OnClickListener {
   
   public final int kind;
/**
 * target and extra are cast to the type fixed by kind; a mismatch throws ClassCastException in
 * onClick.
 */
public final Object target;
public final Object extra;

   public PlaybackClickListener(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onClick(View v) {
      Object extra = this.extra;
Object target = this.target;
switch (kind) {
   case 0:
      HomeFragment2 fragment = (HomeFragment2)target;
      // extra is passed as a String. The dialog's data is a switchMap over selectedGenre, so each
      // new selected genre swaps in a source built by DataSourceFactoryFunction.
      fragment.showMoviesByGenreDialog((String)extra, Transformations.switchMap(fragment.selectedGenre, new DataSourceFactoryFunction(fragment)));
      break;
   case 1:
      FeaturedAdapter adapter = ((FeaturedAdapter.ViewHolder)target).this$0;
      // Auto-scroll restarts only when the setting is 1 and the adapter holds a callback. That
      // callback must be a HomeFragment2 for the cast to work. The dialog is dismissed in every
      // case.
      if (adapter.appConfig.getSettings().getFeaturedAutoScroll() == 1) {
         FeaturedAdapterCallback callback = adapter.interstitialHelper;
         if (callback != null) {
            ((HomeFragment2)callback).startAutoScroll();
         }
      }

      ((Dialog)extra).dismiss();
      break;
   case 2:
      MovieDetailsActivity movieActivity = (MovieDetailsActivity)target;
      // When login is required (setting 1) and no access token is stored, only a toast is shown.
      if (movieActivity.settingsHolder.getSettings().getStreamLoginRequired() == 1 && movieActivity.userSubscription.getToken().getAccessToken() == null) {
         Toast.makeText(movieActivity, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
      } else {
         boolean subscribeFlag;
         // The tests run in order and the first match wins: stream disabled, premium with tt_2.c
         // 1, forced ads unlock, webview ad, ads unlock for a non-premium item, free with ads
         // unlock off, free with tt_2.c 1, and otherwise the premium dialog.
         if (((Media)extra).getEnableStream() != 1) {
            Toast.makeText(movieActivity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
         } else if (((Media)extra).getPremium() == 1 && tt_2.c(movieActivity.accountHolder) == 1) {
            movieActivity.userSubscription.getToken();
            movieActivity.playMedia((Media)extra);
         } else if (((Media)extra).getForceAdsUnlock() == 1) {
            if (((Media)extra).getPremium() == 1 && tt_2.c(movieActivity.accountHolder) == 1) {
               movieActivity.userSubscription.getToken();
               movieActivity.playMedia((Media)extra);
            } else if (tt_2.c(movieActivity.accountHolder) == 1 && ((Media)extra).getPremium() == 0) {
               movieActivity.playMedia((Media)extra);
            } else {
               subscribeFlag = true;
               movieActivity.showSubscribeDialog((Media)extra, subscribeFlag);
            }
         } else if (movieActivity.settingsHolder.getSettings().getEnableWebviewAd() == 1) {
            Dialog webviewDialog = new Dialog(movieActivity);
            webviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            webviewDialog.setContentView(R.layout.episode_webview);
            webviewDialog.setCancelable(false);
            WindowManager.LayoutParams webviewParams = ix_2.b(webviewDialog.getWindow(), 0);
            app.settings.SdkCallbacks.copyDialogParams2(webviewDialog, webviewParams);
            webviewParams.gravity = 80;
            webviewParams.width = -1;
            webviewParams.height = -1;
            movieActivity.countDownTimer = new app.moviedetails.listeners.AdCountdownTimer(movieActivity, webviewDialog, (Media)extra).start();
            webviewDialog.show();
            webviewDialog.getWindow().setAttributes(webviewParams);
         } else if (movieActivity.settingsHolder.getSettings().getEnableAdsUnlock() == 1 && ((Media)extra).getPremium() != 1 && tt_2.c(movieActivity.accountHolder) == 0) {
            subscribeFlag = true;
            movieActivity.showSubscribeDialog((Media)extra, subscribeFlag);
         } else if (movieActivity.settingsHolder.getSettings().getEnableAdsUnlock() == 0 && ((Media)extra).getPremium() == 0) {
            movieActivity.playMedia((Media)extra);
         } else if (tt_2.c(movieActivity.accountHolder) == 1 && ((Media)extra).getPremium() == 0) {
            movieActivity.playMedia((Media)extra);
         } else {
            DialogHelper.showPremiumDialog(movieActivity);
         }
      }
      break;
   case 3:
      NetworksAdapter.ViewHolder holder = (NetworksAdapter.ViewHolder)target;
      NetworksAdapter networksAdapter = holder.this$0;
      // The dialog is built on the adapter's context, which must be a BaseActivity, because it is
      // later used as the lifecycle owner.
      Dialog genresDialog = new Dialog(networksAdapter.context);
      WindowManager.LayoutParams genresParams = ix_2.b(DialogFactory.initDialog(genresDialog, 1, R.layout.dialog_movies_by_genres, false), 0);
      app.settings.SdkCallbacks.copyDialogParams2(genresDialog, genresParams);
      genresParams.gravity = 80;
      genresParams.width = -1;
      genresParams.height = -1;
      RecyclerView moviesList = (RecyclerView)genresDialog.findViewById(R.id.rv_movies_genres);
      TextView title = (TextView)genresDialog.findViewById(R.id.movietitle);
      Network network = (Network)extra;
      title.setText(network.getName());
      // Setting networkId to the network's id as a string drives the switchMap below, so
      // NetworkMoviesFunction builds the movie source for that network.
      networksAdapter.networkId.setValue(String.valueOf(network.getId()));
      final LiveData moviesData = Transformations.switchMap(networksAdapter.networkId, new NetworkMoviesFunction(networksAdapter));
      // Both values are kept in finals so the dismiss listener can remove exactly this observer.
      // Otherwise it would stay attached for the activity's lifetime.
      final Observer moviesObserver = new NetworkMoviesObserver(holder, moviesList);
      moviesData.observe((BaseActivity)networksAdapter.context, moviesObserver);
      genresDialog.setOnDismissListener(d -> moviesData.removeObserver(moviesObserver));
      genresDialog.show();
      genresDialog.getWindow().setAttributes(genresParams);
      genresDialog.findViewById(R.id.bt_close).setOnClickListener(new MovieDialogDismissClickListener(genresDialog, 3));
      genresDialog.show();
      genresDialog.getWindow().setAttributes(genresParams);
      break;
   case 4:
      PhoneAuthActivity phoneActivity = (PhoneAuthActivity)target;
      // Only an empty phone field is rejected.
      if (phoneActivity.binding.phoneNumber.getText().toString().isEmpty()) {
         Toast.makeText(phoneActivity, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
      } else {
         String verificationId = phoneActivity.verificationId;
         // The credential pairs the stored verificationId with the String in extra. Completion is
         // handled by an h_2 listener built from the activity and 9.
         PhoneAuthCredential credential = new PhoneAuthCredential(verificationId, (String)extra, null, null, true);
         FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener((com.google.android.gms.tasks.OnCompleteListener) new com.applovin.impl.sdk.ad.h_2(phoneActivity, 9));
      }
      break;
   default:
      // The player serves as the Context that starts SettingsActivity, and the dialog in extra is
      // dismissed afterwards.
      Context player = (EasyPlexMainPlayer)target;
      player.startActivity(new Intent(player, SettingsActivity.class));
      ((Dialog)extra).dismiss();

}
   }
}
