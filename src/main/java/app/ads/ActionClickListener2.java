/*
 * Routes a click to one of four behaviours picked by the action code given at construction. Code 0
 * opens the anime details screen for the media from a movie list, and 1 plays the media's trailer
 * from the movie details screen. Code 2 opens a full-screen comments dialog on the ValleVo screen,
 * or a login snackbar when no access token is held. Any other code fetches a stream by id on an IO
 * thread and hands the result to a StreamOpenObserver on the main thread.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Stream;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.applovin.impl.ix_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import app.settings.CommentActionHandler;
import app.settings.SdkCallbacks;
import app.comments.CommentAdapter;
import app.vallevo.listeners.CommentsObserver;
import app.vallevo.listeners.DismissClickListener;
import app.listeners.StreamAdapter;
import app.listeners.StreamOpenObserver;
import repository.ContentRepository;
import app.ui.AppUtils;
import app.ui.DialogHelper;
import app.ui.GridSpacingItemDecoration;
import util.NetworkHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the constructor never checks it against the type of the
     * target.
     */
    public final int action;
    /**
     * Cast in onClick without a check, so a target of the wrong type for the action throws
     * ClassCastException on the first click, not at construction.
     */
    public final Object target;
    /**
     * Sent as the "movie" extra in case 0, the trailer source in case 1 and the comment thread id
     * in case 2; in the default case it is cast to Stream, so it must be one there.
     */
    public final Media media;

    /**
     * Argument order is target, then media, then the action code, unlike the field order.
     */
    public ActionClickListener2(Object obj, Media media, int i) {
        this.action = i;
        this.target = obj;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        // 0 expects a MovieListAdapter, 1 a MovieDetailsActivity and 2 a ValleVoActivity. Any
        // other value expects a StreamAdapter.StreamViewHolder, with a Stream as media.
        switch (this.action) {
            case 0:
                MovieListAdapter movieListAdapter = (MovieListAdapter) this.target;
                Intent intent = new Intent(movieListAdapter.context, AnimeDetailsActivity.class);
                // putExtra accepts the Media directly, so Media must be Serializable or Parcelable
                // for this overload to compile.
                intent.putExtra("movie", this.media);
                movieListAdapter.context.startActivity(intent);
                return;
            case 1:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                // A null trailer URL ends the click with the trailer_not_found message; the key,
                // title and source are read only after a URL is known to exist.
                if (this.media.getTrailerUrl() == null) {
                    AppUtils.showMessage(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.trailer_not_found));
                    return;
                }
                String trailerUrl = this.media.getTrailerUrl();
                String trailerKey = this.media.getTrailerKey();
                String title = this.media.getTitle();
                String trailerSource = this.media.getTrailerSource();
                // With the wifi_check preference on (it defaults to false) and the device on
                // mobile data, a Wi-Fi dialog replaces playback; otherwise the trailer plays with
                // the activity's settings holder.
                if (movieDetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkHelper.isMobileData(movieDetailsActivity)) {
                    DialogHelper.showWifiDialog(movieDetailsActivity);
                    return;
                } else {
                    AppUtils.playTrailer(movieDetailsActivity, trailerUrl, trailerKey, title, movieDetailsActivity.settingsHolder, trailerSource);
                    return;
                }
            case 2:
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.target;
                if (valleVoActivity.mediaRepository.getToken().getAccessToken() == null) {
                    // Not signed in: show a login prompt instead of the comments dialog
                    ConstraintLayout constraintLayout = valleVoActivity.binding.constraintLayout;
                    // Empty text with duration 0, which is Snackbar.LENGTH_LONG; the snackbar's
                    // own background is made transparent and its padding removed, so the inflated
                    // login layout added at index 0 supplies the whole look.
                    Snackbar snackbar = Snackbar.make(constraintLayout, "", 0);
                    View loginView = valleVoActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    View view2 = snackbar.getView();
                    view2.setBackgroundColor(0);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) view2;
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    loginView.findViewById(R.id.tv_undo).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.a_2(2, snackbar, valleVoActivity));
                    snackbarLayout.addView(loginView, 0);
                    snackbar.show();
                    return;
                }
                String id = this.media.getId();
                // A fresh CommentAdapter is stored on the activity each time the dialog opens, and
                // its delete listener is bound below to this media id.
                valleVoActivity.sourceInfo = new CommentAdapter();
                Dialog dialog = new Dialog(valleVoActivity);
                // Feature 1 is FEATURE_NO_TITLE; it has to be requested before setContentView, or
                // the framework throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_comments);
                // Not cancelable, so back presses and outside taps do not close it; the bt_close
                // button is the way out.
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = ix_2.b(dialog.getWindow(), 0);
                SdkCallbacks.copyDialogParams2(dialog, params);
                // -1 is MATCH_PARENT for both sizes, and gravity 80 is Gravity.BOTTOM, giving a
                // full-screen sheet anchored at the bottom.
                params.width = -1;
                params.height = -1;
                params.gravity = 80;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                // Orientation 1 is VERTICAL, and the list is not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(valleVoActivity, 1, false));
                // One column with 0 dp spacing, so the decoration adds no gaps between comments.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(valleVoActivity, 0)));
                valleVoActivity.sourceInfo.deleteListener = new CommentActionHandler(valleVoActivity, id);
                TextView totalView = (TextView) dialog.findViewById(R.id.comment_total);
                FloatingActionButton addButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                EditText messageText = (EditText) dialog.findViewById(R.id.comment_message);
                LinearLayout noCommentLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                // Integer.parseInt throws NumberFormatException if the media id is not numeric.
                // The load starts before the observer is attached, and LiveData delivers its
                // latest value once observation begins.
                valleVoActivity.serieViewModel.loadComments(Integer.parseInt(id));
                CommentsObserver commentsObserver = new CommentsObserver(valleVoActivity, recyclerView, noCommentLayout, totalView, addButton, messageText, id);
                valleVoActivity.serieViewModel.commentsLiveData.observe(valleVoActivity, commentsObserver);
                // observe() ties the observer to the activity's lifecycle, not the dialog's.
                // Removing it on dismiss stops each reopening from stacking another observer that
                // would keep updating views of closed dialogs.
                dialog.setOnDismissListener(d -> valleVoActivity.serieViewModel.commentsLiveData.removeObserver(commentsObserver));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            default:
                StreamAdapter.StreamViewHolder streamViewHolder = (StreamAdapter.StreamViewHolder) this.target;
                StreamAdapter streamAdapter = streamViewHolder.adapter;
                ContentRepository contentRepository = streamAdapter.viewModel;
                // Media must be a Stream here; its id and the API key from the adapter's helper
                // select the show to fetch.
                String id2 = ((Stream) this.media).getId();
                String apiKey = streamAdapter.helper.get().apiKey;
                // Subscribed on the IO scheduler and observed on the main thread, so
                // StreamOpenObserver receives the response where it may touch views.
                contentRepository.apiService.getStreamShow(id2, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamOpenObserver(streamViewHolder));
                return;
        }
    }
}
