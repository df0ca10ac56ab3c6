package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;

import config.AdConfigProvider;
import managers.AccountManager;
import managers.ProfileManager;
import app.ads.AdShowClickListener;
import app.ads.MultiActionClickListener;
import app.ui.listeners.CloseDialogClickListener;

/**
 * A media list of the player whose picks open the server choice once the ad is over; the server
 * picked is played by QualityDialogClickListener.
 */
public class DefaultConfig {
    public final Context context;
    public final Activity activity;
    /** The player activity hosting the list. */
    public final Activity playerHost;
    public AdConfigProvider adConfigProvider;
    public AccountManager accountManager;
    public ProfileManager profileManager;
    public MaxInterstitialAd maxInterstitialAd;

    public DefaultConfig(Activity activity) {
        this.context = activity;
        this.activity = activity;
        this.playerHost = activity;
    }

    public DefaultConfig(Activity activity, AdConfigProvider adConfigProvider, AccountManager accountManager, ProfileManager profileManager) {
        this(activity);
        this.adConfigProvider = adConfigProvider;
        this.accountManager = accountManager;
        this.profileManager = profileManager;
    }

    /** A pick allowed to play: its servers are offered. */
    public static void startAd(DefaultConfig config, Media media) {
        continuePlayback(config, media);
    }

    /** Shows the media's servers to pick from. */
    public static void continuePlayback(DefaultConfig config, Media media) {
        CharSequence[] servers = new CharSequence[media.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(config.context, R.style.MyAlertDialogTheme);
        builder.setTitle(config.context.getString(R.string.select_qualities));
        builder.setItems(servers, new QualityDialogClickListener(config, media));
        builder.show();
    }

    public static void handleInterstitialClosed(DefaultConfig config, Media media) {
        continuePlayback(config, media);
    }

    /** An embedded link opens in the embed screen. */
    public void playLink(String link) {
        Intent intent = new Intent(context, EmbedActivity.class);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }

    /** A row of the list; the ad listeners reach the list through it. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final DefaultConfig config;
        public final DefaultConfig this$0;

        public ItemHolder(DefaultConfig config, @NonNull View itemView) {
            super(itemView);
            this.config = config;
            this.this$0 = config;
        }

        /**
         * A pick that needs a plan or an ad: the subscribe prompt, whose watch-ads button sets up the
         * configured network's ad (AdShowClickListener), go-pro opens the settings and close closes.
         */
        public void onSubscribeRequired(Media media) {
            Dialog dialog = new Dialog(config.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdShowClickListener(this, media, dialog, 1));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiActionClickListener(2, config.context, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 0));
            dialog.show();
        }
    }

    /** The go-to-settings action of the list's dialogs. */
    public static class SettingsClickCallback {
        public final DefaultConfig config;

        public SettingsClickCallback(DefaultConfig config) {
            this.config = config;
        }
    }
}
