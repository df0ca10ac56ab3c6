/*
 * Click handler whose type picks one of two actions on an untyped target and extra. Type 0 treats
 * them as a ValleVoActivity and a Media and opens a full-screen episode dialog: a three-column
 * grid on the activity's episode adapter, a season spinner when the media has seasons, a filter
 * row and a close button. Any other type treats them as an InterstitialPlaybackCallback and a
 * Dialog, opens SettingsActivity from the screen's context and dismisses the dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.InterstitialPlaybackScreen;
import app.moviedetails.listeners.DismissClickListener;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import app.util.DialogUtils;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.applovin.impl.ix_2;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class ValleVoDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public ValleVoDialogClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (type) {
            case 0:
                int i = ValleVoActivity.DEFAULT_VALUE;
                ValleVoActivity valleVoActivity = (ValleVoActivity) obj2;
                // getClass acts only as a null check, throwing before the dialog is built when the
                // target is null.
                valleVoActivity.getClass();
                Dialog dialog = new Dialog(valleVoActivity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.activity_show_ep);
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParamsB = ix_2.b(dialog.getWindow(), 0);
                DialogUtils.copyDialogParams2(dialog, layoutParamsB);
                // 80 and -1 are Gravity.BOTTOM and MATCH_PARENT, so once applied after show the
                // dialog fills the window from the bottom.
                layoutParamsB.gravity = 80;
                layoutParamsB.width = -1;
                layoutParamsB.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_episodes);
                recyclerView.setLayoutManager(new GridLayoutManager(valleVoActivity, 3));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(valleVoActivity, 0)));
                // The grid shares the activity's own adapter instance, so its contents follow
                // whatever that adapter holds.
                recyclerView.setAdapter(valleVoActivity.adapter);
                dialog.show();
                dialog.getWindow().setAttributes(layoutParamsB);
                Media media = (Media) obj;
                // Null or empty seasons leave the spinner unset and the seasons text unchanged;
                // otherwise the first season is selected and the text reads, for example,
                // "Seasons: 3" for three seasons.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    SmartMaterialSpinner smartMaterialSpinner = (SmartMaterialSpinner) dialog.findViewById(R.id.planets_spinner);
                    valleVoActivity.binding.seasonsText.setText("Seasons: " + media.getSeasons().size());
                    smartMaterialSpinner.setItem(media.getSeasons());
                    smartMaterialSpinner.setSelection(0);
                    smartMaterialSpinner.setOnItemSelectedListener(new SeriesSpinnerSelectListener(valleVoActivity, media, recyclerView));
                }
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.episodesFiltre);
                linearLayout.setOnClickListener(new SortOrSettingsClickListener(valleVoActivity, linearLayout, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
                // setCancelable(false) above stops back from cancelling, so closing is left to the
                // close button and this key listener.
                dialog.setOnKeyListener(new BackKeyDismissListener(dialog));
                return;
            default:
                // The target must be an InterstitialPlaybackCallback and the extra a Dialog; the
                // dialog is dismissed only after startActivity returns.
                InterstitialPlaybackScreen.InterstitialPlaybackCallback interstitialPlaybackCallback = (InterstitialPlaybackScreen.InterstitialPlaybackCallback) obj2;
                InterstitialPlaybackScreen interstitialPlaybackScreen = interstitialPlaybackCallback.screen;
                interstitialPlaybackScreen.context.startActivity(new Intent(interstitialPlaybackScreen.context, SettingsActivity.class));
                ((Dialog) obj).dismiss();
                return;
        }
    }
}
