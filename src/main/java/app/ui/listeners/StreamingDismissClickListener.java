/*
 * Click listener that dismisses its dialog; kinds 0, 1, 2 and every other value all call
 * dismiss(), so kind never changes the result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class StreamingDismissClickListener implements View.OnClickListener {
   
   public final int kind;
public final Dialog dialog;

   public StreamingDismissClickListener(Dialog dialog, int kind) {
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
   case 2:
      dialog.dismiss();
      break;
   default:
      dialog.dismiss();

}
   }
}
