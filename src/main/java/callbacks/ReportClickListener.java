/*
 * Report dialog for an anime title. A click builds a full-size, bottom-anchored dialog that shows
 * the title's name and poster, with a close button and a send button. The send button's listener
 * receives the activity, the text field, the title's id and the dialog.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.applovin.impl.ix_2;

import app.details.MultiActionClickListener;
import app.settings.SdkCallbacks;
import app.ui.AppUtils;

/**
 * Kind 2: the report button of the anime details screen. It opens the report dialog, whose send
 * button posts the text for this anime. Kind 2 is the only kind the callers use.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * onClick casts target to AnimeDetailsActivity and extra to Media, so any other types throw
     * ClassCastException on the first click.
     */
    public ReportClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
        Media media = (Media) this.extra;
        // A new dialog is built on every click, so no text or state carries over from an earlier
        // report.
        Dialog dialog = new Dialog(activity);
        // 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = ix_2.b(dialog.getWindow(), 0);
        SdkCallbacks.copyDialogParams2(dialog, params);
        // Gravity.BOTTOM, with MATCH_PARENT width and height.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        // The field itself, not its text, goes to the send listener, because the field is still
        // empty at this point.
        EditText input = (EditText) dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(media.getName());
        AppUtils.loadPoster(activity, media.getPosterPath(), (ImageView) dialog.findViewById(R.id.image_movie_poster));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener(activity, input, media.getId(), dialog));
        dialog.show();
        // The gravity and size set above reach the window only here, after show().
        dialog.getWindow().setAttributes(params);
    }
}
