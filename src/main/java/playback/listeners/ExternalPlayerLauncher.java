/*
 * Maps the tapped entry of the external player list to an app package. It then hands the current
 * item's stream link and title, together with the app settings, to AppUtils.openInPlayerApp.
 */
package playback.listeners;

import android.content.DialogInterface;

import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.ui.AppUtils;
import uimodel.PlayerUiModel;

/** The player's external player picker: the picked app opens the playing stream. */
public final class ExternalPlayerLauncher implements DialogInterface.OnClickListener {

    public final EasyPlexMainPlayer player;
    public final List<String> players;

    public ExternalPlayerLauncher(EasyPlexMainPlayer player, List<String> players) {
        this.player = player;
        this.players = players;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PlayerUiModel model = (PlayerUiModel) player.getItemModel();
        // which is the tapped row's index, so players must hold the names in the same order as the
        // dialog shows them.
        String name = players.get(which);
        String packageName;
        if (name.equals("VLC")) {
            packageName = "org.videolan.vlc";
        } else if (name.equals("MX PLAYER")) {
            packageName = "com.mxtech.videoplayer.ad";
        } else {
            // Any name other than the two exact upper-case strings above ends up here.
            packageName = "com.instantbits.cast.webvideo";
        }
        AppUtils.openInPlayerApp(player, String.valueOf(model.mediaUrl), model.mediaTitle, packageName, player.getAppSettings());
    }
}
