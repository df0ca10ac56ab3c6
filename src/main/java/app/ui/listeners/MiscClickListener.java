/*
 * Handles clicks for several screens, with type choosing the action and owner and extra cast to
 * what that branch needs. Type 0 builds a dialog asking to confirm cancelling a subscription, and
 * type 3 opens settings from an episode screen and closes the dialog passed as extra. The other
 * types open AnimeDetailsActivity for a Media, pass a Media to AppUtils.handleMediaClick, forward
 * to a web card view holder, or show a certification's description as a toast.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.data.model.certifications.Certification;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.applovin.impl.ix_2;
import com.paypal.pyplcheckout.ui.feature.home.adapters.WebAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import app.ads.ContextHolder;
import app.settings.SdkCallbacks;
import app.ui.AppUtils;
import androidx.paging.PagedList;
import app.dialogs.DialogFactory;

public final class MiscClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object extra;

    /**
     * The extra's expected class depends on type: UserAuthInfo for 0, a web card model for 1,
     * Media for 2 and 4, Dialog for 3, and Certification for any other value.
     */
    public MiscClickListener(int type, Object owner, Object extra) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object extra = this.extra;
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) owner;
                PagedList.Config fragmentTags = HomeFragment2.REQUEST_CONFIG;
                homeFragment2.getClass();
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams params = ix_2.b(DialogFactory.prepare(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true), 0);
                SdkCallbacks.copyDialogParams2(dialog, params);
                // Both sizes are WRAP_CONTENT; the params are applied only after show, once the
                // dialog's window is on screen.
                params.width = -2;
                params.height = -2;
                // The confirm button receives the fragment, the user info and the dialog itself;
                // the close button gets its own ClickHandler.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new CancelSubscriptionListener(homeFragment2, (UserAuthInfo) extra, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickHandler(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                WebAddCardViewHolder.a((WebAddCardViewHolder) owner, (CardUiModel.AddCardUiModel.Web) extra, view);
                return;
            case 2:
                ContextHolder contextHolder = (ContextHolder) owner;
                Context context = contextHolder.context;
                Intent intent = new Intent(context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Media) extra);
                context.startActivity(intent);
                return;
            case 3:
                int defaultCode = EpisodeDetailsActivity.DEFAULT_CODE;
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) owner;
                episodeDetailsActivity.getClass();
                // The go-pro button of ActionClickListener5's watch-to-unlock dialog uses this
                // branch. That dialog cannot be cancelled, so it is dismissed here once settings
                // has been started.
                episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, SettingsActivity.class));
                ((Dialog) extra).dismiss();
                return;
            case 4:
                ValleVoActivity valleVoActivity = (ValleVoActivity) owner;
                // The Media is handed over together with the activity's settings repository and
                // the literal "serie".
                AppUtils.handleMediaClick(valleVoActivity, (Media) extra, valleVoActivity.settingsRepository, "serie");
                return;
            default:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) owner;
                // A duration of 0 is Toast.LENGTH_SHORT; the text shown is the Certification's
                // description.
                Toast.makeText(animeDetailsActivity.getApplicationContext(), ((Certification) extra).getDescription(), 0).show();
                return;
        }
    }
}
