/*
 * Serves two buttons, chosen by kind. The sort path reverses the activity adapter's items list in
 * place, flips its reversed flag and styles the button from that flag. The settings path launches
 * SettingsActivity and dismisses a dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;

import java.util.Collections;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Kind 0 reverses the episode order and restyles the sort button; any other kind opens the settings.
 */
public final class SortOrSettingsClickListener implements View.OnClickListener {

    /**
     * Kind 0 expects context to be a ValleVoActivity and target the sort button's
     * LinearLayout. Any other kind expects target to be a Dialog, closed after the settings screen
     * starts.
     */
    public final int kind;

    /**
     * For kind 0 this must be a ValleVoActivity; for other kinds it is any Context able to start
     * an activity.
     */
    public final Context context;

    /**
     * Typed as KeyEvent.Callback because both View and Dialog implement that interface, so one
     * field can hold either the LinearLayout or the Dialog.
     */
    public final KeyEvent.Callback target;

    public SortOrSettingsClickListener(Context context, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
                ValleVoActivity valleVoActivity = (ValleVoActivity) context;
                EpisodesAdapter episodesAdapter = valleVoActivity.adapter;
                // A null adapter makes the click do nothing, with no restyle.
                if (episodesAdapter != null) {
                    // The reversal is in place, so two clicks restore the original order. reversed
                    // tracks this: false becomes true after the first click and false again after
                    // the second.
                    Collections.reverse(episodesAdapter.items);
                    episodesAdapter.reversed = true ^ episodesAdapter.reversed;
                    // Every row position has moved, so the whole list is redrawn.
                    valleVoActivity.adapter.notifyDataSetChanged();
                    // When reversed is true, the button gets btn_gradient_white_login and a black
                    // icon tint; when false, it gets selected_white_login and a white tint.
                    if (valleVoActivity.adapter.reversed) {
                        LinearLayout linearLayout = (LinearLayout) target;
                        linearLayout.setBackground(ContextCompat.getDrawable(valleVoActivity.getApplicationContext(), R.drawable.btn_gradient_white_login));
                        DrawableCompat.setTint(valleVoActivity.binding.sortIcon.getDrawable(), ContextCompat.getColor(valleVoActivity.getApplicationContext(), R.color.black));
                    } else {
                        LinearLayout linearLayout2 = (LinearLayout) target;
                        linearLayout2.setBackground(ContextCompat.getDrawable(valleVoActivity.getApplicationContext(), R.drawable.selected_white_login));
                        DrawableCompat.setTint(valleVoActivity.binding.sortIcon.getDrawable(), ContextCompat.getColor(valleVoActivity.getApplicationContext(), R.color.white));
                    }
                }
                return;
            }
        // target must be a Dialog here. It is dismissed after startActivity is called.
        Context context1 = (Context) context;
        context1.startActivity(new Intent(context1, SettingsActivity.class));
        ((Dialog) target).dismiss();
    }
}
