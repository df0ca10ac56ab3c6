/*
 * One click listener serves two screens, and kind decides which. Kind 0 treats target as a stream
 * view holder: it runs work for the stream on the IO scheduler, tracked by the adapter's
 * disposables, and closes the dialog passed as extra. Any other kind treats target as
 * AnimeDetailsActivity and extra as a History. It then plays the media, offers a subscribe or
 * watch-ads dialog, or shows the premium dialog, depending on the media's premium flag, the
 * watch-ads setting and the auth value tt_2.c(activity.authManager).
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Stream;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.applovin.impl.ix_2;
import com.applovin.impl.t00_2;
import com.applovin.impl.tt_2;

import app.moviedetails.listeners.DismissClickListener;

import app.details.RewardChoiceClickListener;

import app.vallevo.listeners.SortOrSettingsClickListener;

import app.settings.SdkCallbacks;

import app.ui.DialogHelper;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; target, media and extra must suit that branch's casts, or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Media media;
    public final Object target;
    public final Object extra;

    public ClickActionListener(Object target, Media media, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.media = media;
        this.extra = extra;
    }

    @Override public void onClick(View v) {
        switch (this.kind) {
            case 0:
                StreamAdapter.StreamViewHolder viewHolder = (StreamAdapter.StreamViewHolder) this.target;
                CompositeDisposable disposable = viewHolder.adapter.disposables;
                disposable.add(Completable.fromAction(new t00_2(viewHolder, (Stream) this.media)).subscribeOn(Schedulers.io()).subscribe());
                ((Dialog) this.extra).dismiss();
                break;
            default:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                // Premium media with an auth value of 1 releases the current player before
                // playback starts.
                if (this.media.getPremium() == 1 && tt_2.c(activity.authManager) == 1) {
                    activity.playerHelper.release();
                    activity.playMedia((History) this.extra, this.media);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && this.media.getPremium() != 1 && tt_2.c(activity.authManager) == 0) {
                    Dialog dialogView = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialogView.requestWindowFeature(1);
                    dialogView.setContentView(R.layout.dialog_subscribe);
                    dialogView.setCancelable(false);
                    WindowManager.LayoutParams lp = ix_2.b(dialogView.getWindow(), 0);
                    SdkCallbacks.copyDialogParams2(dialogView, lp);
                    // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog covers the whole
                    // window.
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    dialogView.findViewById(R.id.text_view_go_pro).setOnClickListener(new SortOrSettingsClickListener(activity, dialogView, 1));
                    dialogView.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardChoiceClickListener(activity, (History) this.extra, this.media, dialogView));
                    dialogView.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialogView, 1));
                    dialogView.show();
                    dialogView.getWindow().setAttributes(lp);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && this.media.getPremium() == 0) {
                    activity.playMedia((History) this.extra, this.media);
                } else if (tt_2.c(activity.authManager) == 1 && this.media.getPremium() == 0) {
                    activity.playMedia((History) this.extra, this.media);
                } else {
                    // Everything else lands here. For example, premium 1 with auth 0 fails every
                    // check above and shows the premium dialog.
                    DialogHelper.showPremiumDialog(activity);
                }
                break;
        }
    }
}
