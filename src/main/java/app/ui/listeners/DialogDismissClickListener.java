/*
 * Click listener whose kind picks the action. Kinds 0, 1 and 2 cast the target to Dialog and
 * dismiss it. Any other kind treats the target as a SettingsActivity and calls
 * AppUtils.applySettings with the application context, the activity's settings and auth managers,
 * and false.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.settings.SettingsActivity;

import app.ui.AppUtils;

public final class DialogDismissClickListener implements View.OnClickListener {
   
   public final int kind;
public final Object target;

   public DialogDismissClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      Object target = this.target;
switch (kind) {
   case 0:
      ((Dialog)target).dismiss();
      break;
   case 1:
      ((Dialog)target).dismiss();
      break;
   case 2:
      ((Dialog)target).dismiss();
      break;
   default:
      SettingsActivity activity = (SettingsActivity)target;
      AppUtils.applySettings(activity.getApplicationContext(), activity.settingsManager, activity.authManager, false);

}
   }
}
