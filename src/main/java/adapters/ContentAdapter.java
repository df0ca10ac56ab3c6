package adapters;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A content list whose rows' dialogs can open the settings screen. */
public class ContentAdapter {
    public final Context context;

    public ContentAdapter(Context context) {
        this.context = context;
    }

    /** A row of the list; its dialog listeners reach the list through it. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ContentAdapter adapter;

        public ViewHolder(ContentAdapter adapter, @NonNull View itemView) {
            super(itemView);
            this.adapter = adapter;
        }
    }
}
