/*
 * Dispatches a click to one of three actions, chosen by the type code given at construction, and
 * casts owner and item to different classes in each case. Case 0 builds a confirmation dialog for
 * removing a series from the watching history and wires its delete, cancel and close buttons. Case
 * 1 opens the settings screen and dismisses a dialog. Any other value passes a media item from an
 * anime details screen to AppUtils.handleMediaClick.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Series;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.applovin.impl.ix_2;

import app.ads2.DefaultConfig;
import app.dialogs.DialogFactory;
import app.vallevo.listeners.CloseDialogClickListener;
import app.settings.SdkCallbacks;
import app.ui.AppUtils;

public final class MediaActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; owner and item must be of the classes that branch casts to,
     * or the click throws a ClassCastException.
     */
    public final int type;
    public final Object owner;
    public final Object item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.owner;
                Series series = (Series) this.item;
                Dialog dialog = new Dialog(seriesViewHolder.adapter.context);
                // The dialog is prepared with the history-removal layout, and its window layout
                // params come from ix_2.b and are copied through SdkCallbacks before the fields
                // below override them.
                WindowManager.LayoutParams params = ix_2.b(DialogFactory.prepareDialog(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
                SdkCallbacks.copyDialogParams2(dialog, params);
                // Gravity and size set here take effect only when setAttributes applies them after
                // show().
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                textView.setText(series.getName());
                // The message is the confirmation string, a space, the series name and the lists
                // suffix, in that order.
                StringBuilder sb = new StringBuilder();
                sb.append(seriesViewHolder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history));
                sb.append(" ");
                sb.append(series.getName());
                sb.append(seriesViewHolder.adapter.context.getString(R.string.from_your_lists));
                textView2.setText(sb.toString());
                // RemoveFromHistoryClickListener does the deletion and also dismisses this dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RemoveFromHistoryClickListener(seriesViewHolder, series, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new com.paypal.checkout.paymentbutton.c_2(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                // Owner carries the DefaultConfig whose context launches the settings activity;
                // item is the dialog to close after the launch.
                DefaultConfig defaultConfig = ((DefaultConfig.SettingsClickCallback) this.owner).config;
                defaultConfig.context.startActivity(new Intent(defaultConfig.context, SettingsActivity.class));
                ((Dialog) this.item).dismiss();
                return;
            default:
                // Any type other than 0 or 1 lands here, so item must be a Media and owner an
                // AnimeDetailsActivity, whose adConfig is passed along with the literal "anime".
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.owner;
                AppUtils.handleMediaClick(animeDetailsActivity, (Media) this.item, animeDetailsActivity.adConfig, "anime");
                return;
        }
    }

    /**
     * Argument order is type code, owner, then item.
     */
    public MediaActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.item = obj2;
    }
}
