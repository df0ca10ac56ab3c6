/*
 * Click listener that dismisses the Dialog held in target for kinds 0, 1 and 2. For any other
 * kind, it clicks the close button of the EasyPlexMainPlayer held in target.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;

/**
 * kind identifies the dispatched action; fields hold the captured state.
 */
public final class StreamingDismissClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public StreamingDismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            }
            case 2: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            }
            // performClick runs the listener already set on the player's close button, so this
            // reuses the player's own close logic. The target must be an EasyPlexMainPlayer with
            // its binding set.
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                easyPlexMainPlayer.binding.closeButton.performClick();
                return;
            }
        }
    }
}
