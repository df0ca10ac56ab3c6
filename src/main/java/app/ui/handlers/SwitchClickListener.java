/*
 * Handles a click for several unrelated views, choosing its behaviour from the action code given
 * at construction; target and payload are untyped and cast per case. Code 0 asks a download
 * listener to delete a row. Code 1 hands the click to a billing-agreement terms footer link. Code
 * 2 loads a featured item's media on the I/O scheduler and passes it to an observer built on the
 * view holder. Any other code dismisses a snackbar on the movie details screen, opens login and
 * finishes that screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

import app.ads.FeaturedActionObserver;
import app.ads.FeaturedAdapter;
import io.reactivex.schedulers.Schedulers;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 reaches the login branch, so an unknown code still casts the
     * target to the details activity.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public SwitchClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (action) {
            case 0:
                DownloadActions.Listener listener = (DownloadActions.Listener) target;
                // A null listener skips the delete without failing.
                if (listener != null) {
                    listener.deleteDownload((DownloadItem) payload);
                }
                return;
            case 1:
                PayPalBillingAgreementsTermsFooterLink.a((PayPalBillingAgreementsTermsFooterLink) target,
                        (BaTermsFooterState) payload, view);
                return;
            case 2:
                FeaturedAdapter.ViewHolder holder = (FeaturedAdapter.ViewHolder) target;
                // The featured media id is turned into text for the lookup, which is subscribed on
                // the I/O scheduler so it stays off the main thread.
                com.applovin.impl.sdk.ad.k_2.b(holder.outer.myListRepository.getMediaById(String.valueOf(((Featured) payload).getMediaId())).subscribeOn(Schedulers.io())).subscribe(new FeaturedActionObserver(holder));
                return;
            default:
                int defaultCode = MovieDetailsActivity.DEFAULT_CODE;
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                // Dereferences the activity, so a null target fails before the snackbar is
                // touched.
                activity.getClass();
                ((Snackbar) payload).dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // Finishing after starting login removes the details screen from the back stack.
                activity.finish();
                return;
        }
    }
}
