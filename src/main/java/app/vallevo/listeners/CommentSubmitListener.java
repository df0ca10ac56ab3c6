/*
 * Sends the text in commentInput as a comment on mediaId through the activity's API service and
 * hands the result to CommentPostObserver. When nothing was typed, it shows a prompt message
 * instead.
 */
package app.vallevo.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import app.ui.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Posts the typed comment, or asks for one when the input is empty.
 */
public final class CommentSubmitListener implements View.OnClickListener {

    public final ValleVoActivity activity;
    public final EditText commentInput;
    public final String mediaId;
    public final RecyclerView recyclerView;

    public CommentSubmitListener(ValleVoActivity activity, EditText commentInput, String mediaId, RecyclerView recyclerView) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.mediaId = mediaId;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        String s = commentInput.getText().toString();
        // TextUtils.isEmpty is false for whitespace, so an input of two spaces is still posted.
        if (!TextUtils.isEmpty(s)) {
            // The request runs on the io scheduler, and CommentPostObserver receives its result on
            // the main thread. The observer gets the same activity, input, media id and list that
            // this listener holds.
            activity.service.apiService.addSeriesComment(commentInput.getText().toString(), mediaId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommentPostObserver(activity, commentInput, mediaId, recyclerView));
        } else {
            AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.type_comment));
        }
    }
}
