/*
 * Opens one video of the first episode in presenter.getEpisodes() in a single outside player,
 * targeted by package name. The intent carries the title, poster and a User-Agent header. If no
 * app with that package can take the intent, the store page for the same package opens instead.
 */
package app.details;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import app.model.HomeData;

public final class MxPlayerLaunchClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.ClickHost host;
    public final HomeData presenter;
    public final int position;
    public final Dialog dialog;

    public MxPlayerLaunchClickListener(AnimeDetailsActivity.ClickHost host, HomeData presenter ,int position,Dialog dialog) {
        this.host=host;
        this.presenter=presenter;
        this.position = position;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View it) {
        Intent mxIntent;
        mxIntent = new Intent(Intent.ACTION_VIEW);
        mxIntent.setDataAndType(Uri.parse(presenter.getEpisodes().get(0).getVideos().get(position).getLink()), "video/*");
        // setPackage limits the intent to one app. When that app is absent, startActivity throws
        // ActivityNotFoundException instead of showing a chooser.
        mxIntent.setPackage("com.mxtech.videoplayer.ad");
        mxIntent.putExtra("title", presenter.getEpisodes().get(0).getName());
        mxIntent.putExtra("poster", presenter.getEpisodes().get(0).getStillPath());
        Bundle headers = new Bundle();
        // The same header Bundle goes under two keys, the Android HTTP_HEADERS extra and a plain
        // "headers" extra, so either can carry the User-Agent.
        headers.putString("User-Agent", host.activity.appPrefs.getPrefs().getUserAgent());
        mxIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        mxIntent.putExtra("headers", headers);
        mxIntent.putExtra("secure_uri", true);
        try {
                host.activity.startActivity(mxIntent);
           // The sheet is hidden only after a successful launch. On the store fallback it stays
           // visible.
           dialog.hide();
        } catch (ActivityNotFoundException e) {
            {
                Intent storeIntent = new Intent(Intent.ACTION_VIEW);
                storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));

                try {
                    // If no store app exists either, the second exception is dropped and the tap
                    // has no visible effect.
                    host.activity.startActivity(storeIntent);
                } catch (ActivityNotFoundException ignored) {
                    // No app can open the store page either
                }
            }


        }
    }
}
