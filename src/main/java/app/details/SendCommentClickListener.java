/*
 * Send-button handler. A non-empty input is posted through the repository's API service on an io
 * thread. The result is delivered on the main thread to a CommentSubscriber that holds the same
 * input, anime id and list. An empty input only shows the type_comment message.
 */
package app.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SendCommentClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String animeId;
    public final RecyclerView recyclerView;

    public SendCommentClickListener(final AnimeDetailsActivity activity, final EditText commentInput, final String animeId, final RecyclerView recyclerView) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.animeId = animeId;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View v) {
        // TextUtils.isEmpty treats only zero-length text as empty, so a comment made only of
        // spaces is still sent.
        if (!TextUtils.isEmpty(commentInput.getText().toString()))
            activity.contentRepository.apiService.addAnimeComment(commentInput.getText().toString(), animeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSubscriber(activity, commentInput, animeId, recyclerView));

        else AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.type_comment));
    }
}
