/*
 * Click listener with five actions chosen by kind, all sharing the same context and payload slots.
 * Kind 0 builds and shows a report dialog for a media on the streaming details screen. Kind 1
 * opens a featured item's URL, or a fallback from a string resource. Kind 2 replaces the current
 * activity with the details screen that matches the media's type. Kind 3 shows a confirmation
 * dialog for removing a watch-history entry. Any other kind opens a store page and dismisses a
 * dialog. The two-argument constructor always produces kind 2.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.FeaturedAdapter;
import app.ui.listeners.DialogDismissListener3;
import app.ui.DialogHelper;
import app.ui.listeners.ActionClickListener4;
import app.ui.AppUtils;
import app.ads3.AdManager;
import app.ads3.CloseDialogOrOpenDetailsClickListener;
import app.ads3.DownloadClickListener;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.applovin.impl.ix_2;

import java.util.Objects;

/**
 * kind identifies the dispatched action; fields hold the captured state.
 */
public final class StreamingOptionsClickListener implements View.OnClickListener {

    public final int kind;
    public final Object context;
    public final Object payload;

    /**
     * The casts happen only in onClick, so a wrong context or payload type fails when the view is
     * clicked, not here.
     */
    public StreamingOptionsClickListener(int kind, Object context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    /**
     * This is a shortcut for kind 2. The context must be an Activity because onClick finishes it
     * before starting the next screen.
     */
    public StreamingOptionsClickListener(Context context, Media movie) {
        this.kind = 2;
        this.payload = movie;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.context;
                Media media = (Media) this.payload;
                String title = media.getName();
                String poster = media.getPoster();
                // The report dialog has no title bar and uses the report layout, and
                // setCancelable(false) stops the back key and outside taps from closing it. The
                // Media supplies the shown title and poster, and ReportClickListener receives the
                // text field, the title and the dialog.
                Dialog reportDialog = new Dialog(activity);
                reportDialog.requestWindowFeature(1);
                reportDialog.setContentView(R.layout.dialog_report);
                reportDialog.setCancelable(false);
                WindowManager.LayoutParams p2 = ix_2.b(reportDialog.getWindow(), 0);
                app.settings.SdkCallbacks.copyDialogParams2(reportDialog, p2);
                p2.gravity = 80;
                p2.width = -1;
                p2.height = -1;
                EditText editText = (EditText) reportDialog.findViewById(R.id.et_post);
                TextView textView = (TextView) reportDialog.findViewById(R.id.movietitle);
                ImageView movie_poster = (ImageView) reportDialog.findViewById(R.id.image_movie_poster);
                textView.setText(title);
                AppUtils.loadPoster(activity, poster, movie_poster);
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(reportDialog, 0));
                reportDialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(activity, editText, title, reportDialog));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(p2);
                reportDialog.findViewById(R.id.bt_close).setOnClickListener(new ActionClickListener4(reportDialog, 1));
                reportDialog.show();
                reportDialog.getWindow().setAttributes(p2);
                return;
            }
            case 1: {
                FeaturedAdapter.ViewHolder viewHolder = (FeaturedAdapter.ViewHolder) this.context;
                viewHolder.getClass();
                Featured featured = (Featured) this.payload;
                // A non-null, non-empty URL opens directly in a VIEW intent. A null or empty URL
                // falls back to the yobex string resource, parsed as a URI and opened the same
                // way.
                if (featured.getUrl() != null && !featured.getUrl().isEmpty()) {
                    FeaturedAdapter featuredAdapter = viewHolder.adapter;
                    featuredAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featured.getUrl())));
                    return;
                } else {
                    FeaturedAdapter featuredAdapter2 = viewHolder.adapter;
                    featuredAdapter2.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(featuredAdapter2.context.getString(R.string.yobex))));
                    return;
                }
            }
            case 2: {
                Media movie = (Media) this.payload;
                String type = movie.getType();
                Context context = (Context) this.context;
                // The type must exactly equal movie, anime or serie. Any other value, including
                // null, does nothing and leaves the current activity open.
                if ("movie".equals(type)) {
                    ((Activity) context).finish();
                    // The current activity finishes before the new details screen starts, and the
                    // media is passed under the key movie. The same pattern repeats for anime and
                    // serie with their own details activities.
                    Intent intent = new Intent(context, MovieDetailsActivity.class);
                    intent.putExtra("movie", movie);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return;
                }
                if ("anime".equals(movie.getType())) {
                    ((Activity) context).finish();
                    Intent intent2 = new Intent(context, AnimeDetailsActivity.class);
                    intent2.putExtra("movie", movie);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                    return;
                }
                if ("serie".equals(movie.getType())) {
                    ((Activity) context).finish();
                    Intent intent3 = new Intent(context, ValleVoActivity.class);
                    intent3.putExtra("movie", movie);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent3);
                    return;
                }
                return;
            }
            case 3: {
                AdManager.AdSession adSession = (AdManager.AdSession) this.context;
                adSession.getClass();
                AdManager adManager = adSession.adManager;
                // The history removal dialog is built on the AdManager's context and uses the
                // removal layout, with no title bar and no cancel by back or outside tap.
                Dialog dialog = new Dialog(adManager.context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                Window window2 = dialog.getWindow();
                // requireNonNull throws NullPointerException right away if the dialog has no
                // window, before the layout parameters are read from it.
                Objects.requireNonNull(window2);
                WindowManager.LayoutParams p3 = ix_2.b(window2, 0);
                app.settings.SdkCallbacks.copyDialogParams2(dialog, p3);
                p3.gravity = 80;
                p3.width = -1;
                p3.height = -1;
                TextView textView2 = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView3 = (TextView) dialog.findViewById(R.id.text_overview_label);
                History history = (History) this.payload;
                String historyType = history.type;
                // getClass throws NullPointerException when the entry's type is null, so every
                // history entry reaching this point needs a type.
                historyType.getClass();
                // Entries of type 1 or anime show the parent title, a colon and the entry title;
                // for example, parent Show with entry Pilot reads Show : Pilot. Other types show
                // only the entry title.
                if (historyType.equals("1") || historyType.equals("anime")) {
                    textView2.setText(history.parentTitle + " : " + history.getTitle());
                } else {
                    textView2.setText(history.getTitle());
                }
                Context context2 = adManager.context;
                // The message joins the localized question, a space, the entry title and the
                // from_history string, with no separator added before the last part.
                textView3.setText(context2.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + history.getTitle() + context2.getString(R.string.from_history));
                // The delete view gets a DownloadClickListener holding the dialog, the entry and
                // the session. The cancel view gets CloseDialogOrOpenDetailsClickListener with
                // kind 0.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DownloadClickListener(dialog, history, adSession));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new CloseDialogOrOpenDetailsClickListener(dialog, 0));
                dialog.show();
                Dialog dialog2 = dialog;
                dialog2.getWindow().setAttributes(p3);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog2, 3));
                dialog.show();
                Dialog dialog3 = dialog;
                dialog3.getWindow().setAttributes(p3);
                return;
            }
            default: {
                Context context3 = (Context) this.context;
                // The store app is tried first through a market URI, with the web store URL as the
                // fallback when no activity handles it. The payload must be the Dialog, which is
                // dismissed afterward.
                try {
                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.player")));
                } catch (ActivityNotFoundException e) {
                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.player")));
                }
                ((Dialog) this.payload).dismiss();
                return;
            }
        }
    }
}
