/*
 * Dismisses the stored dialog on click whatever the type. Type 1 also reads the static
 * SettingsActivity.selectedOption into a local before dismissing.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.settings.SettingsActivity;

public final class SettingsDismissClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public SettingsDismissClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                int v = SettingsActivity.selectedOption;
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
