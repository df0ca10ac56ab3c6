/*
 * Inflates the trailer preview layout and keeps its root plus six child views, each looked up once
 * by id, so callers reach them through fields; inflate is the only way to build one.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alsavex.alaelnet.R;

/**
 * Binds the activity_trailer_preview layout.
 */
public final class ActivityTrailerPreviewBinding {
    public final View rootLayout;
    public final Toolbar toolbar;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView genresText;
    public final TextView releaseDateText;
    public final TextView overviewText;

    private ActivityTrailerPreviewBinding(View root) {
        rootLayout = root;
        toolbar = root.findViewById(R.id.toolbar);
        backdropImage = root.findViewById(R.id.backdropImage);
        titleText = root.findViewById(R.id.titleText);
        genresText = root.findViewById(R.id.genresText);
        releaseDateText = root.findViewById(R.id.releaseDateText);
        overviewText = root.findViewById(R.id.overviewText);
    }

    public static ActivityTrailerPreviewBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is not attached and its own layout_ attributes are not
        // applied, so the caller must add rootLayout to a window or parent.
        return new ActivityTrailerPreviewBinding(inflater.inflate(R.layout.activity_trailer_preview, null, false));
    }
}
