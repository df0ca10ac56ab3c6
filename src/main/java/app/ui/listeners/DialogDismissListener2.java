/*
 * Click listener that dismisses its dialog, and kind 0, kind 1 and every other kind run the same
 * dismiss() call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
   
   public final int kind;
public final Dialog dialog;

   public DialogDismissListener2(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      Dialog dialog = this.dialog;
switch (kind) {
   case 0:
      dialog.dismiss();
      break;
   case 1:
      dialog.dismiss();
      break;
   default:
      dialog.dismiss();

}
   }
}
