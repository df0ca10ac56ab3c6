/*
 * Each click builds a fresh report sheet, fills it from the shown movie and wires its two buttons.
 * The report goes to the server through the activity's download repository API client, with the
 * token from the settings. The request runs on the io scheduler, and its outcome is handled on the
 * main thread. The sheet cannot be cancelled, so only the close button or a successful send takes
 * it away.
 */
package detail;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.SdkCallbacks;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.applovin.impl.ix_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Kind 0: the movie details report button. Opens the report sheet (title and poster of the movie,
 * a text field); its send button posts the text for this movie (report/{code}) and, once the
 * server has it, closes the sheet and confirms.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public DetailClickListener(MovieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        // Back presses and outside touches are ignored, so the sheet stays up while a send is in
        // flight and after one fails.
        dialog.setCancelable(false);
        WindowManager.LayoutParams lp = ix_2.b(dialog.getWindow(), 0);
        SdkCallbacks.copyDialogParams2(dialog, lp);
        // These three settings make the sheet fill the screen's width and height, anchored at the
        // bottom. They reach the window only when setAttributes runs after show.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        EditText input = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getTitle());
        AppUtils.loadImage(activity, media.getPosterPath(), (ImageView) dialog.findViewById(R.id.image_movie_poster));
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
            if (input.getText() != null) {
                activity.downloadRepository.apiService.reportMedia(activity.settingsHolder.getSettings().apiToken, media.getId(), input.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(report -> {
                            dialog.dismiss();
                            AppUtils.showMessage(activity, activity.getString(R.string.report_sent));
                        }, throwable -> {
                            throwable.printStackTrace();
                            AppUtils.showMessage(activity, "Report could not be sent");
                        });
            }
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
