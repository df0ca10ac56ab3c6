/*
 * On click, starts the settings activity with the ad manager's context and then dismisses the
 * dialog. The activity is started before the dialog closes.
 */
package app.ads3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.ui.settings.SettingsActivity;

public final class OpenSettingsClickListener implements View.OnClickListener {

    public final AdManager.AdSession holder;
    public final Dialog dialog;

    public OpenSettingsClickListener(AdManager.AdSession adSession, Dialog dialog) {
        this.holder = adSession;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdManager adManager = this.holder.adManager;
        adManager.context.startActivity(new Intent(adManager.context, SettingsActivity.class));
        this.dialog.dismiss();
    }
}
