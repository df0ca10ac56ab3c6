/*
 * On a click, builds a full-screen comments dialog anchored to the bottom and sets up its list
 * with the activity's comments adapter. The list, the dialog's empty view, total label, send
 * button and message field are handed to a comments observer. The movie's comments are then
 * fetched by media id with the activity's stored API token on the IO scheduler, and delivered to
 * that observer on the main thread.
 */
package browse;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.moviedetails.listeners.CommentsObserver;
import app.settings.SdkCallbacks;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.applovin.impl.ix_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Kind 1: the movie details comments button. Opens the comments sheet and loads the movie's
 * comments (media/detail/comments) into it; CommentsObserver fills the list and wires the send
 * button.
 */
public final class BrowseClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public BrowseClickListener(MovieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String mediaId = media.getId();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comments);
        // With cancelling turned off, back presses and outside taps do nothing, so the close
        // button wired below is the only way to dismiss the dialog.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = ix_2.b(dialog.getWindow(), 0);
        SdkCallbacks.copyDialogParams2(dialog, lp);
        // These values are only written into lp here; they reach the window through setAttributes
        // at the end, after show.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        RecyclerView commentsList = dialog.findViewById(R.id.rv_comments);
        commentsList.setHasFixedSize(true);
        commentsList.setNestedScrollingEnabled(false);
        commentsList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        commentsList.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
        // The list uses the activity's userSession object as its adapter, so this dialog shares
        // that instance with the activity.
        commentsList.setAdapter(activity.userSession);
        CommentsObserver observer = new CommentsObserver(activity, (LinearLayout) dialog.findViewById(R.id.no_comment_found),
                (TextView) dialog.findViewById(R.id.comment_total), (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn),
                (EditText) dialog.findViewById(R.id.comment_message), mediaId, commentsList);
        // The media id is held as a string, but the request takes an int, so a non-numeric id
        // throws NumberFormatException before anything is sent.
        activity.downloadRepository.apiService.getMediaDetailComments(Integer.parseInt(mediaId), activity.settingsHolder.getSettings().apiToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The attributes are applied after show, which is when the bottom, full-width, full-height
        // layout replaces the window's defaults.
        dialog.getWindow().setAttributes(lp);
    }
}
