/*
 * Episode picker for an anime. A click opens a full-size, bottom-anchored dialog with a
 * three-column grid backed by the activity's streamManager adapter. When the title has seasons,
 * the dialog also gets a season spinner. Season picks go to SourceSpinnerListener, which receives
 * the activity, the media and the grid. The dialog is not cancelable, so only its close button or
 * the back-key listener closes it.
 */
package clicks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.applovin.impl.ix_2;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

import app.details.BackKeyDismissListener;
import app.details.SourceSpinnerListener;
import app.settings.SdkCallbacks;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

/**
 * Kind 2: the play button of the anime details screen. It opens the episodes picker: a season
 * spinner over the episodes of the chosen season. Kind 2 is the only kind the callers use.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * onClick casts target to AnimeDetailsActivity and extra to Media, so other types throw
     * ClassCastException on the first click.
     */
    public PlayClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
        Media media = (Media) this.extra;
        Dialog dialog = new Dialog(activity);
        // 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.activity_show_ep);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = ix_2.b(dialog.getWindow(), 0);
        SdkCallbacks.copyDialogParams2(dialog, params);
        // Gravity.BOTTOM, with MATCH_PARENT width and height.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_episodes);
        // The three columns match the span count given to the spacing decoration, which gets 0 dp
        // converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(activity, 0)));
        // The grid shows the activity's own adapter, so its rows follow whatever that adapter
        // holds when a season is picked.
        recyclerView.setAdapter(activity.streamManager);
        dialog.show();
        dialog.getWindow().setAttributes(params);
        // Selecting index 0 starts on the first season.
        if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
            SmartMaterialSpinner spinner = (SmartMaterialSpinner) dialog.findViewById(R.id.planets_spinner);
            // This step runs only for a non-null, non-empty season list. With no seasons, the
            // spinner gets no items, no selection and no listener.
            spinner.setItem(media.getSeasons());
            spinner.setSelection(0);
            spinner.setOnItemSelectedListener(new SourceSpinnerListener(activity, media, recyclerView));
        }
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        // A non-cancelable dialog ignores the back key by itself, so back presses go to this
        // listener with the dialog.
        dialog.setOnKeyListener(new BackKeyDismissListener(dialog));
    }
}
