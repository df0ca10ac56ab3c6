/*
 * Handles several click actions chosen by an integer type, each with up to three untyped arguments
 * whose meaning the branch fixes by casting. Type 0 sends a stream URL to an external casting app
 * and falls back to that app's store page. Type 1 opens an episode from the latest-episodes list.
 * Type 2 checks login, download and premium rules before opening the series download picker. Any
 * other type opens a full-screen dialog listing the movies for a language.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import android.content.DialogInterface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.LatestEpisodesAdapter;
import app.dialogs.DialogFactory;
import languages.LanguagesAdapter;
import languages.MoviesByLanguageObserver;
import app.ui.listeners.StreamingDismissClickListener;
import app.ui.AppConstants;
import app.ui.AppUtils;
import app.settings.SdkCallbacks;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.data.model.languages.Languages;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.applovin.impl.ix_2;
import com.applovin.impl.tt_2;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import app.ui.DialogHelper;
import app.vallevo.listeners.ValleVoDialogClickListener;

public final class StreamingActionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * The meaning of first, second and third depends on type: for type 0 they are the details
     * activity, the stream URL and the dialog; for the default branch they are the language
     * holder, the title and the language.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public StreamingActionClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Argument order differs from the four-argument constructor, with the type first here. third
     * is left null, which suits only type 2, the one branch that never reads it.
     */
    public StreamingActionClickListener(int i, Object obj, Object obj2) {
        this(obj, obj2, null, i);
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.first;
                String streamUrl = (String) this.second;
                Dialog dialog = (Dialog) this.third;
                Media media = streamingetailsActivity.media;
                // A null or empty title falls back to the name, so a series with an empty title
                // uses its name. The choice is stored in the public static AppUtils.currentTitle,
                // where it stays after this click.
                if (media.getTitle() != null && !media.getTitle().isEmpty()) {
                    AppUtils.currentTitle = media.getTitle();
                } else {
                    AppUtils.currentTitle = media.getName();
                }
                // Hand the stream to the Web Video Caster app
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(streamUrl), "video/*");
                // Setting the package limits the intent to that one app, so when the app is absent
                // startActivity throws ActivityNotFoundException and the store fallback runs.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", AppUtils.currentTitle);
                intent.putExtra("poster", media.getPosterPath());
                Bundle bundle = new Bundle();
                bundle.putString("User-Agent", AppConstants.appName);
                bundle.putString("Referer", AppConstants.userToken);
                // The same header bundle is attached under two keys, the platform media headers
                // key and a plain "headers" key, so a receiver reading either one finds it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    streamingetailsActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        streamingetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either
                    }
                }
                // The dialog is hidden whether or not any app was found.
                dialog.hide();
                return;
            case 1:
                Context context = ((LatestEpisodesAdapter.LatestEpisodesHolder) this.first).outer.context;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.second;
                // The episode's link and the whole LatestEpisodes object go to
                // AppUtils.openEpisode with the adapter's context; the dialog passed as third is
                // then hidden.
                AppUtils.openEpisode(context, latestEpisodes.getLink(), latestEpisodes);
                ((Dialog) this.third).hide();
                return;
            case 2:
                // Series screen's download button: episodes are downloaded from the episode picker,
                // once login, download and premium settings allow it.
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.first;
                Media serie = (Media) this.second;
                // The checks run in order and the first one that fails ends the click. Login is
                // required only when the setting is 1 and there is no access token; next, a
                // download setting of 0 shows the disabled dialog; last, premium media with a
                // subscription state other than 1 shows the premium dialog.
                if (valleVoActivity.settingsRepository.getSettings().getDownloadLoginRequired() == 1 && valleVoActivity.mediaRepository.getToken().getAccessToken() == null) {
                    Toast.makeText(valleVoActivity, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
                } else if (valleVoActivity.settingsRepository.getSettings().getDownloadEnabled() == 0) {
                    DialogHelper.showNoDownloadDialog(valleVoActivity, valleVoActivity.getString(R.string.download_disabled));
                } else if (serie.getPremium() == 1 && tt_2.c(valleVoActivity.downloadManager) != 1) {
                    DialogHelper.showPremiumDialog(valleVoActivity);
                } else {
                    // Once all checks pass, type 0 of ValleVoDialogClickListener runs directly
                    // with the same view.
                    new ValleVoDialogClickListener(0, valleVoActivity, serie).onClick(view);
                }
                return;
            default:
                LanguagesAdapter.LanguageHolder languageHolder = (LanguagesAdapter.LanguageHolder) this.first;
                String title = (String) this.second;
                Languages languages = (Languages) this.third;
                LanguagesAdapter languagesAdapter = languageHolder.outer;
                Dialog dialog2 = new Dialog(languagesAdapter.context);
                // The dialog layout is prepared first, and the window parameters are taken from it
                // and copied before being changed below.
                WindowManager.LayoutParams params = ix_2.b(DialogFactory.prepare(dialog2, 1, R.layout.dialog_movies_by_genres, false), 0);
                SdkCallbacks.copyDialogParams2(dialog2, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both width and height,
                // so the dialog fills the screen.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog2.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog2.findViewById(R.id.movietitle)).setText(title);
                MutableLiveData<String> languageId = languagesAdapter.languageId;
                // The language id is stored as a string; for example, id 5 becomes "5". This is
                // the source that the switchMap below maps.
                languageId.setValue(String.valueOf(languages.getLangId()));
                // switchMap only reacts to its source while the result has an active observer, so
                // the value set above is picked up once observe is called.
                final LiveData moviesByLanguage = Transformations.switchMap(languageId, new com.mobilefuse.sdk.mraid.b_2(languagesAdapter, 1));
                final MoviesByLanguageObserver moviesObserver = new MoviesByLanguageObserver(0, languageHolder, recyclerView);
                moviesByLanguage.observe((BaseActivity) languagesAdapter.context, moviesObserver);
                // The observer is bound to the activity, which outlives the dialog, so it is
                // removed on dismiss to stop it from filling this dialog's recycler after the
                // dialog closes.
                dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        moviesByLanguage.removeObserver(moviesObserver);
                    }
                });
                // The attributes are applied after show(); the same show and setAttributes pair
                // runs again once the close button listener is set.
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(dialog2, 3));
                dialog2.show();
                dialog2.getWindow().setAttributes(params);
                return;
        }
    }
}
