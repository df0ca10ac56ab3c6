/*
 * Runs one of three click actions chosen by kind. Kind 0 fetches a featured title's details and
 * passes the result, with the holder and title, to WatchlistObserver. Kind 1 opens the store page
 * for a fixed package, then dismisses the dialog given as payload. Any other kind opens the
 * credited person's facebook page, or shows a toast when no id is set. Target and payload are cast
 * to each branch's types on every click.
 */
package app.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.alsavex.alaelnet.ui.casts.CastDetailsActivity;

import app.credits.TitleCredits;
import io.reactivex.schedulers.Schedulers;

/** Usual Android OnClickListener; target and payload supplied per use site. */
public final class ExternalLinkClickListener implements View.OnClickListener {

    /**
     * 0 and 1 are explicit cases; any other value falls to the profile branch.
     */
    public final int kind;
    /**
     * A FeaturedAdapter.ViewHolder for kind 0, a Context for kind 1, a CastDetailsActivity
     * otherwise.
     */
    public final Object target;
    /**
     * A Featured for kind 0, a Dialog for kind 1, a TitleCredits otherwise.
     */
    public final Object payload;

    public ExternalLinkClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    FeaturedAdapter.ViewHolder holder = (FeaturedAdapter.ViewHolder) target;
                    Featured featured = (Featured) payload;
                    // The movie is looked up first; WatchlistObserver then adds or removes it.
                    com.applovin.impl.sdk.ad.k_2
                            .b(holder.outer.myListRepository.apiService.getMediaDetail(String.valueOf(featured.getId()), holder.outer.appConfig.getSettings().apiKey)
                                    .subscribeOn(Schedulers.io()))
                            .subscribe(new WatchlistObserver(holder, featured));
                    return;
                }
            case 1:
                {
                    Context ctx = (Context) target;
                    // The market: scheme is tried first; when no app handles it,
                    // ActivityNotFoundException triggers the web store URL instead.
                    try {
                        ctx.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=com.player.alanet")));
                    } catch (ActivityNotFoundException e1) {
                        ctx.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.player.alanet")));
                    }

                    ((Dialog) payload).dismiss();
                    return;
                }
            default:
                {
                    CastDetailsActivity castDetailsActivity = (CastDetailsActivity) target;
                    castDetailsActivity.getClass();
                    TitleCredits castModel2 = (TitleCredits) payload;
                    // A null id shows a toast; otherwise the id is appended unencoded to the
                    // profile URL.
                    if (castModel2.getFacebookId() != null) {
                        Intent intent1 = new Intent(android.content.Intent.ACTION_VIEW);
                        intent1.setData(Uri.parse("https://www.facebook.com/" + castModel2.getFacebookId()));
                        castDetailsActivity.startActivity(intent1);
                    } else {
                        Toast.makeText(castDetailsActivity, "No Facebook Found", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }
}
