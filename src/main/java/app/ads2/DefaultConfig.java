package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;

/**
 * A media list of the player whose picks open the server choice once the ad is over; the server
 * picked is played by QualityDialogClickListener.
 */
public class DefaultConfig {
    public final Context context;
    public final Activity activity;

    public DefaultConfig(Activity activity) {
        this.context = activity;
        this.activity = activity;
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

        public ItemHolder(DefaultConfig config, @NonNull View itemView) {
            super(itemView);
            this.config = config;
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
