/*
 * LiveData observer for the details screen's comments. Each update binds the list into the
 * activity's shared adapter, shows or hides the empty placeholder and writes the count label. It
 * also re-wires the send button to post to the same anime id and list.
 */
package app.details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.model.HomeData;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView comments;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String animeId;

    public CommentsObserver(AnimeDetailsActivity animeDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = animeDetailsActivity;
        this.comments = recyclerView;
        this.emptyView = linearLayout;
        this.countView = textView;
        this.sendButton = floatingActionButton;
        this.commentInput = editText;
        this.animeId = str;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeData data = (HomeData) obj;
        AnimeDetailsActivity animeDetailsActivity = activity;
        animeDetailsActivity.commentsAdapter.bind(data.getComments(), animeDetailsActivity, animeDetailsActivity.authManager, animeDetailsActivity.contentRepository);
        comments.setAdapter(animeDetailsActivity.commentsAdapter);

        // Emptiness is judged from the adapter after bind, while the label below uses the raw list
        // size. For example, 3 comments gives "3 " followed by the comments_size string.
        if (animeDetailsActivity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else emptyView.setVisibility(View.GONE);

        countView.setText(data.getComments().size() + " " + activity.getString(R.string.comments_size));

        // setOnClickListener keeps only the latest listener, so each update replaces the button's
        // handler. The button then posts with this observer's input, anime id and RecyclerView.
        this.sendButton.setOnClickListener(new SendCommentClickListener(activity, commentInput, animeId, comments));

    }


}
