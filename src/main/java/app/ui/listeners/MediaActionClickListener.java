/*
 * Click listener whose target, item and extra are read as different types depending on kind. Kind
 * 0 deletes the account from a HomeFragment2, unless the user is an admin. Kind 1 opens an episode
 * from a latest-episodes row and hides its dialog. Any other kind decides on a ValleVoActivity
 * whether a series loads its history at once, offers an ads-unlock subscribe dialog, or shows the
 * premium dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;
import com.ironsource.xu_2;

import app.ads.LatestEpisodesAdapter;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MediaActionClickListener implements View.OnClickListener {
   
   // Selects which action onClick performs.
   public final int kind;
/**
 * target, item and extra must match the types each kind casts them to, or onClick throws
 * ClassCastException.
 */
public final Object target;
public final Parcelable item; 
   public final Object extra;

   public MediaActionClickListener(Object target, Parcelable item, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.item = item;
      this.extra = extra;
   }

   @Override
   public final void onClick(View v) {
      Object extra = this.extra;
      Parcelable item = this.item;
Object target = this.target;
switch (kind) {
   case 0:
      HomeFragment2 fragment = (HomeFragment2)target;
      // An admin gets only a toast, and the dialog in extra stays open. For anyone else,
      // deleteUser runs on an io thread, DeleteAccountObserver sees the result on the main thread,
      // and the dialog is dismissed right away without waiting for it.
      if (((UserAuthInfo)item).getRole().equals("admin")) {
         Toast.makeText(fragment.requireActivity(), "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show();
      } else {
         fragment.remoteConfigStore.apiService.deleteUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteAccountObserver(fragment));
         ((Dialog)extra).dismiss();
      }
      break;
   case 1:
      LatestEpisodesAdapter.LatestEpisodesHolder holder = (LatestEpisodesAdapter.LatestEpisodesHolder)target;
      // The context comes from the enclosing adapter of the holder.
      Context context = holder.this$0.context;
      LatestEpisodes episodes = (LatestEpisodes)item;
      AppUtils.openEpisode(context, episodes.getLink(), episodes);
      ((Dialog)extra).hide();
      break;
   default:
      ValleVoActivity activity = (ValleVoActivity)target;
      // The tests run in order and the first match wins. A premium item (premium 1) with tt_2.c
      // returning 1 loads the history at once.
      if (((Media)item).getPremium() == 1 && tt_2.c(activity.downloadManager) == 1) {
         activity.mediaRepository.getToken();
         activity.loadSerieHistory((History)extra, (Media)item);
      } else if (activity.settingsRepository.getSettings().getEnableAdsUnlock() == 1 && ((Media)item).getPremium() != 1 && tt_2.c(activity.downloadManager) == 0) {
         Dialog dialog = new Dialog(activity);
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
         dialog.setContentView(R.layout.dialog_subscribe);
         dialog.setCancelable(false);
         WindowManager.LayoutParams params = ix_2.b(dialog.getWindow(), 0);
         app.settings.SdkCallbacks.copyDialogParams2(dialog, params);
         params.gravity = 80;
         params.width = -1;
         params.height = -1;
         dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new xu_2(2, activity, dialog));
         dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new app.vallevo.listeners.RewardedAdClickListener2(activity, (History)extra, (Media)item, dialog));
         dialog.findViewById(R.id.bt_close).setOnClickListener(new app.vallevo.listeners.CloseDialogClickListener(dialog, 0));
         dialog.show();
         dialog.getWindow().setAttributes(params);
      } else if (activity.settingsRepository.getSettings().getEnableAdsUnlock() != 0 || ((Media)item).getPremium() != 0) {
         if (tt_2.c(activity.downloadManager) == 1 && ((Media)item).getPremium() == 0) {
            activity.loadSerieHistory((History)extra, (Media)item);
         } else {
            DialogHelper.showPremiumDialog(activity);
         }
      } else {
         // Ads unlock 0 and premium 0 load the history without any check.
         activity.loadSerieHistory((History)extra, (Media)item);
      }

}
   }
}
