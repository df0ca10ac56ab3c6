package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.model.stream.StreamLink;
import app.ui.AppConstants;
import app.ui.AppUtils;

import com.alsavex.alaelnet.data.local.entity.Media;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final String url;
    public final Dialog dialog;
    public final StreamingetailsActivity activity;

    public ExternalPlayerClickListener(StreamingetailsActivity activity, String url, StreamLink streamLink, Dialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Media media = activity.media;
        // A null or empty title falls back to the media's name, so the player always gets some
        // label.
        if (media.getTitle() != null && !media.getTitle().isEmpty()) {
            AppUtils.currentTitle = media.getTitle();
        } else {
            AppUtils.currentTitle = media.getName();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        // Restricting the intent to one package means startActivity throws
        // ActivityNotFoundException when that app isn't installed, which leads to the store
        // fallback below.
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", AppUtils.currentTitle);
        intent.putExtra("poster", media.getPoster());
        // The same header bundle is sent under the Android media HTTP headers extra and under
        // "headers". Referer is also passed as a top-level string extra.
        Bundle extras = new Bundle();
        extras.putString("User-Agent", AppConstants.appName);
        extras.putString("Referer", AppConstants.userToken);
        extras.putString("Referer", AppConstants.userToken);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
        intent.putExtra("headers", extras);
        intent.putExtra("Referer", AppConstants.userToken);
        intent.putExtra("secure_uri", true);

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Uses a market: URI for the same package the view intent targeted.
            Intent vlcMarketIntent = new Intent(Intent.ACTION_VIEW);
            vlcMarketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                activity.startActivity(vlcMarketIntent);
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either
            }
        }
        // Runs after either launch attempt, successful or not.
        dialog.hide();

    }
}
