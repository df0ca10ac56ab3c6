/*
 * Long-press handler for a cast row that shows the cast member's name in a toast; a duration of 0
 * is Toast.LENGTH_SHORT.
 */
package app.ui.download;

import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.model.credits.Cast;

public final class CastLongClickListener implements View.OnLongClickListener {
    public final CastAdapter.CastViewHolder holder;
    public final Cast cast;

    public CastLongClickListener(CastAdapter.CastViewHolder castViewHolder, Cast cast) {
        this.holder = castViewHolder;
        this.cast = cast;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(this.holder.adapter.context, this.cast.getName(), 0).show();
        // Returning true consumes the long press, so the click listener does not also fire.
        return true;
    }
}
