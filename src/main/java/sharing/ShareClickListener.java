package sharing;

import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import app.details.ReviewDialogClickListener;

/**
 * Kind 2: the anime details screen's button beside the comments, which opens the review dialog,
 * as the same button of the series screen does (DialogActionClickListener type 1). Kind 2 is the
 * only kind the callers use.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ShareClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        new ReviewDialogClickListener((AnimeDetailsActivity) this.target, (Media) this.extra).onClick(view);
    }
}
