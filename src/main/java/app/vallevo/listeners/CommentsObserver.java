/*
 * Observes a HomeData result and redraws the comments section of ValleVoActivity from it. Each
 * emission rebinds the activity's shared comment adapter, attaches it to the list and toggles the
 * empty view. It also updates the count label and gives the add button a fresh submit listener
 * that carries the serie id.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.comments.CommentAdapter;
import app.model.HomeData;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommentsObserver implements Observer {
    public final ValleVoActivity activity;
    public final RecyclerView list;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton addButton;
    public final EditText input;
    public final String serieId;

    /**
     * All views are held for the observer's lifetime and are reused on every emission.
     */
    public CommentsObserver(
            ValleVoActivity activity,
            RecyclerView list,
            LinearLayout emptyView,
            TextView countView,
            FloatingActionButton addButton,
            EditText input,
            String serieId
    ) {
        this.activity = activity;
        this.list = list;
        this.emptyView = emptyView;
        this.countView = countView;
        this.addButton = addButton;
        this.input = input;
        this.serieId = serieId;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeData data = (HomeData) obj;
        ValleVoActivity activity = this.activity;
        // Binding happens before setAdapter so the recycler starts out with the new comments in
        // the same adapter instance the activity owns.
        activity.sourceInfo.bind(data.getComments(), activity, activity.downloadManager, activity.service);
        CommentAdapter adapter = activity.sourceInfo;
        RecyclerView recycler = this.list;
        LinearLayout emptyView = this.emptyView;
        recycler.setAdapter(adapter);
        // The visibility follows the adapter's count after binding, so zero comments shows the
        // empty layout.
        if (activity.sourceInfo.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        TextView countView = this.countView;
        // With three comments the label reads "3 " followed by the comments_size string.
        countView.setText(data.getComments().size() + " " + activity.getString(R.string.comments_size));
        FloatingActionButton addButton = this.addButton;
        EditText input = this.input;
        // A new listener replaces the previous one each time, so a submit always uses the views
        // and serie id passed here.
        CommentSubmitListener submitListener = new CommentSubmitListener(activity, input, this.serieId, recycler);
        addButton.setOnClickListener(submitListener);
    }
}
