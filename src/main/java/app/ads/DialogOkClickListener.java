package app.ads;

import android.content.DialogInterface;

public final class DialogOkClickListener implements DialogInterface.OnClickListener {
    public final RewardedHost.RewardedCallbackOwner callbackOwner;

    public DialogOkClickListener(RewardedHost.RewardedCallbackOwner rewardedCallbackOwner) {
        this.callbackOwner = rewardedCallbackOwner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // It dismisses only when the host holds a current dialog. Which button was pressed (i) is
        // ignored.
        if (this.callbackOwner.this$0.currentDialog != null) {
            this.callbackOwner.this$0.currentDialog.dismiss();
        }
    }
}
