/*
 * Shows the history entry's summary as a short toast on a long press. Returning false leaves the
 * long press unconsumed, so the view can still handle it in other ways.
 */
package app.ads3;

import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.local.entity.History;

public final class HistoryLongClickListener implements View.OnLongClickListener {

    public final AdManager.AdSession holder;
    public final History history;

    public HistoryLongClickListener(AdManager.AdSession adSession, History history) {
        this.holder = adSession;
        this.history = history;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(this.holder.adManager.context, "" + this.history.summary, 0).show();
        return false;
    }
}
