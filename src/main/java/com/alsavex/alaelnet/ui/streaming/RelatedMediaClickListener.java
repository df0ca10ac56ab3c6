/*
 * Replaces the current details screen with one for another media. On click it finishes the
 * activity behind context, then starts StreamingetailsActivity with the Media under "movie" and
 * FLAG_ACTIVITY_NEW_TASK. context must be an Activity, or the cast throws ClassCastException.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;

public final class RelatedMediaClickListener implements View.OnClickListener {

    public final Context context;
    public final Media media;

    public RelatedMediaClickListener(Context context, Media media) {
        this.context = context;
        this.media = media;
    }
    @Override
    public void onClick(View view) {
        ((Activity) context).finish();
        Intent intent = new Intent(context, StreamingetailsActivity.class);
        intent.putExtra("movie", media);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
