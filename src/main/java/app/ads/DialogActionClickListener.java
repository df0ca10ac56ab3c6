/*
 * Dispatches a click to one of four actions picked by the int given at construction; target and
 * extra are untyped and cast inside each case. Cases 0 and 2 start the settings screen or clear
 * history, then dismiss the dialog passed as extra. Case 1 builds a full-screen review dialog for
 * the Media. The default case decides whether the Media may play. With alternate sources mode 1 it
 * checks the alternate videos and the alternate premium mode; otherwise it checks the main videos
 * and the premium mode. The result is one of four outcomes: start the ad, ask for a subscription,
 * show a no-stream dialog or show a premium dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;
import com.xw.repo.BubbleSeekBar;

import app.ads2.DefaultConfig;
import app.settings.SdkCallbacks;
import app.ui.listeners.CloseDialogClickListener;
import managers.AccountManager;
import config.AdConfigProvider;
import managers.ProfileManager;
import app.vallevo.listeners.RatingSeekBarFourthListener;
import app.vallevo.listeners.RatingSeekBarListener;
import app.vallevo.listeners.RatingSeekBarSecondListener;
import app.vallevo.listeners.RatingSeekBarThirdListener;
import review.RatingSubmitClickListener;
import app.ui.DialogHelper;

/**
 * Reusable click handler whose action depends on the type:
 *  type 0 → opens SettingsActivity then dismisses the dialog
 *  type 1 → opens the review dialog (requires a logged-in user)
 *  type 2 → clears history, toasts "history cleared" and dismisses the dialog
 *  default → checks stream availability and premium state before starting playback
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * The type fixes what target and extra must be. 0 takes a LatestEpisodesHolder and a Dialog,
     * and 1 takes a ValleVoActivity and a Media. 2 takes a SettingsActivity and a Dialog, and
     * any other value takes an AdsHandler.ShowCallback and a Media. A wrong pair fails with
     * ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public DialogActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        LatestEpisodesAdapter latestEpisodesAdapter;
        Dialog dialog;
        Intent intent;
        switch (this.type) {
            case 0:
                // The adapter reached through the holder's outer reference supplies the context
                // used to start SettingsActivity.
                latestEpisodesAdapter = ((LatestEpisodesAdapter.LatestEpisodesHolder) this.target).this$0;
                intent = new Intent(latestEpisodesAdapter.context, SettingsActivity.class);
                latestEpisodesAdapter.context.startActivity(intent);
                ((Dialog) this.extra).dismiss();
                return;
            case 1:
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.target;
                // A null access token counts as logged out; the toast is shown and no dialog is
                // built.
                if (valleVoActivity.mediaRepository.getToken().getAccessToken() == null) {
                    // The duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(valleVoActivity, valleVoActivity.getText(R.string.review_require_login), 0).show();
                    return;
                }
                dialog = new Dialog(valleVoActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE. Android requires it to be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_review);
                dialog.setCancelable(true);
                WindowManager.LayoutParams createParams = ix_2.b(dialog.getWindow(), 0);
                SdkCallbacks.copyDialogParams2(dialog, createParams);
                // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height, so the
                // dialog fills the window anchored at the bottom.
                createParams.gravity = 80;
                createParams.width = -1;
                createParams.height = -1;
                TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView ratingView = (TextView) dialog.findViewById(R.id.userRating);
                BubbleSeekBar storyBar = (BubbleSeekBar) dialog.findViewById(R.id.storySeekbar);
                BubbleSeekBar charactersBar = (BubbleSeekBar) dialog.findViewById(R.id.caractersSeekbar);
                BubbleSeekBar motionDesignBar = (BubbleSeekBar) dialog.findViewById(R.id.mottionsdesginSeekbar);
                BubbleSeekBar musicBar = (BubbleSeekBar) dialog.findViewById(R.id.musicSeekbar);
                Media media = (Media) this.extra;
                titleView.setText(media.getName());
                // Each bar gets its own listener class, but all four listeners receive the same
                // rating label and the same four bars.
                storyBar.setOnProgressChangedListener(new RatingSeekBarListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
                charactersBar.setOnProgressChangedListener(new RatingSeekBarSecondListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
                motionDesignBar.setOnProgressChangedListener(new RatingSeekBarThirdListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
                musicBar.setOnProgressChangedListener(new RatingSeekBarFourthListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
                Button reportButton = (Button) dialog.findViewById(R.id.view_report);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 2));
                // The submit listener receives the activity, the Media, all four bars and this
                // dialog, with 1 as its type.
                reportButton.setOnClickListener(new RatingSubmitClickListener(valleVoActivity, media, storyBar, charactersBar, motionDesignBar, musicBar, dialog, 1));
                dialog.show();
                // The window attributes are applied after show, so the bottom gravity and full
                // size replace the dialog's default window layout.
                dialog.getWindow().setAttributes(createParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(createParams);
                return;
            case 2:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // History is cleared first, then the toast is shown, and the dialog held in extra
                // is dismissed last.
                settingsActivity.historyRepository.clearHistory();
                Toast.makeText(settingsActivity, R.string.history_cleared, 0).show();
                ((Dialog) this.extra).dismiss();
                return;
            default:
                // The default case expects a DefaultConfig item holder as target and a Media as
                // extra. Settings, account and profile managers come from the outer DefaultConfig.
                DefaultConfig.ItemHolder showCallback = (DefaultConfig.ItemHolder) this.target;
                DefaultConfig adsHandler = showCallback.this$0;
                // Alternate sources mode 1 judges the alternate video list and the alternate
                // premium mode. Any other value judges the main video list and the premium mode.
                if (adsHandler.adConfigProvider.getSettings().getAlternateSourcesMode() == 1) {
                    Media media2 = (Media) this.extra;
                    AccountManager accountManager = adsHandler.accountManager;
                    Context context = adsHandler.context;
                    AdConfigProvider adConfigProvider = adsHandler.adConfigProvider;
                    ProfileManager profileManager = adsHandler.profileManager;
                    // A null or empty alternate list skips every premium check and shows the
                    // no-stream dialog.
                    if (media2.getAlternateVideos() != null && !media2.getAlternateVideos().isEmpty()) {
                        // The checks run in order and the first match wins. Premium 1 with tt_2.c
                        // returning 1 refreshes the account and starts the ad. Premium 0 with
                        // alternate premium mode 1 and tt_2.c returning 0 asks for a subscription.
                        // Premium 0 with mode 0 starts the ad.
                        if (media2.getPremium() == 1 && tt_2.c(profileManager) == 1) {
                            accountManager.refresh();
                            DefaultConfig.startAd(adsHandler, media2);
                        } else if (adConfigProvider.getSettings().getAlternatePremiumMode() == 1 && media2.getPremium() != 1 && tt_2.c(profileManager) == 0) {
                            showCallback.onSubscribeRequired(media2);
                        } else if (adConfigProvider.getSettings().getAlternatePremiumMode() == 0 && media2.getPremium() == 0) {
                            DefaultConfig.startAd(adsHandler, media2);
                        } else if (tt_2.c(profileManager) == 1 && media2.getPremium() == 0) {
                            DefaultConfig.startAd(adsHandler, media2);
                        } else {
                            // Reached, for example, with premium 1 while tt_2.c returns something
                            // other than 1.
                            DialogHelper.showPremiumDialog(context);
                        }
                        return;
                    }
                    DialogHelper.showNoStreamDialog(context);
                    return;
                } else if (((Media) this.extra).getVideos().isEmpty()) {
                    // Reached when the main video list is empty. getVideos is read without a null
                    // check, so it must return a list.
                    DialogHelper.showNoStreamDialog(adsHandler.context);
                    return;
                } else {
                    Context context2 = adsHandler.context;
                    AdConfigProvider adConfigProvider2 = adsHandler.adConfigProvider;
                    ProfileManager profileManager2 = adsHandler.profileManager;
                    AccountManager accountManager2 = adsHandler.accountManager;
                    Media media3 = (Media) this.extra;
                    // Same decision order as the alternate branch, but it reads getPremiumMode
                    // instead of getAlternatePremiumMode.
                    if (media3.getPremium() == 1 && tt_2.c(profileManager2) == 1) {
                        accountManager2.refresh();
                        DefaultConfig.startAd(adsHandler, media3);
                    } else if (adConfigProvider2.getSettings().getPremiumMode() == 1 && media3.getPremium() != 1 && tt_2.c(profileManager2) == 0) {
                        showCallback.onSubscribeRequired(media3);
                    } else if (adConfigProvider2.getSettings().getPremiumMode() == 0 && media3.getPremium() == 0) {
                        DefaultConfig.startAd(adsHandler, media3);
                    } else if (tt_2.c(profileManager2) == 1 && media3.getPremium() == 0) {
                        DefaultConfig.startAd(adsHandler, media3);
                    } else {
                        DialogHelper.showPremiumDialog(context2);
                    }
                    return;
                }
        }
    }
}
