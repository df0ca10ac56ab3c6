/*
 * Builds a VIEW intent that sends the stream at index to a fixed external player package, with the
 * episode's title and poster and with HTTP headers taken from the static AppConstants values.
 * StreamSelectListener overwrites those values when a chosen source carries its own header or user
 * agent. If the player package is missing, the click falls back to a store intent for it.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.episode.EpisodeDetail;
import app.model.HomeData;
import streams.StreamItem;
import app.ui.AppConstants;
import app.ui.AppUtils;
import config.AdConfigProvider;
import androidx.lifecycle.MutableLiveData;

/**
 * Sends the chosen stream to an external player app once, for the first episode of source, with
 * the current shared header values.
 */
public final class ExternalPlayerClickListener2 implements View.OnClickListener {

    public final QualitySelectionCallback2 owner;
    public final HomeData source;
    public final ArrayList streams;
    public final int index;
    public final Dialog dialog;

    public ExternalPlayerClickListener2(QualitySelectionCallback2 owner, HomeData source, ArrayList streams, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.streams = streams;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The break at the end means only the first episode is used. An empty episode list opens
        // nothing and leaves the dialog visible.
        for (EpisodeDetail media : source.getEpisodes()) {
            Context ctx = owner.owner.activity;
            String url = ((StreamItem) streams.get(index)).url;
            AdConfigProvider settingsProvider = owner.owner.activity.settingsRepository;
            MutableLiveData<String> liveData = AppUtils.stringLiveData;
            // Open the stream in MX Player with the stored request headers
            Intent intent = new Intent("android.intent.action.VIEW");
            // The wildcard video type lets the target player accept whatever format the url
            // serves.
            intent.setDataAndType(Uri.parse(url), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", media.getTitle());
            intent.putExtra("poster", media.getPosterPath());
            Bundle bundle = new Bundle();
            // The same bundle goes under two keys, the platform HTTP headers extra and "headers",
            // so a player reading either key gets User-Agent from appName and Referer from
            // userToken.
            bundle.putString("User-Agent", AppConstants.appName);
            bundle.putString("Referer", AppConstants.userToken);
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                ctx.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // MX Player is missing: open its store page instead
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                try {
                    ctx.startActivity(marketIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No app can open the store page either
                }
            }
            // The dialog is hidden whether the player opened, the store page opened, or neither
            // did.
            dialog.hide();
            break;
        }
    }
}
