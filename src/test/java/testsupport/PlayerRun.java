package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.Player;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The player as a page starts it, with the positions it seeks to recorded; left mid-play with back. */
public final class PlayerRun {
    public final ActivityController<EasyPlexMainPlayer> controller;
    public final List<Long> seeks = new ArrayList<>();

    public PlayerRun(Intent play) {
        controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).create();
        controller.get().getPlayer().addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks.add(to.positionMs);
            }
        });
        controller.start().postCreate(null).resume();
    }

    /** The first position the player sought to, once it has. */
    public long firstSeek() throws InterruptedException {
        assertTrue(TestBackend.await(() -> !seeks.isEmpty()));
        return seeks.get(0);
    }

    /**
     * Once the player has sought to the kept point, goes back into the clip at positionMs, pauses there and leaves with back. The back press's
     * watch-history write, which its clear() may drop before it lands, is made to land first, as on
     * a device it often does: the app's observers get it before the player pauses.
     */
    public void leaveAt(long positionMs) throws InterruptedException {
        EasyPlexMainPlayer player = controller.get();
        firstSeek();
        player.getPlayer().pause();
        player.getPlayer().seekTo(positionMs);
        assertTrue(TestBackend.await(() -> player.getPlayer().getPlaybackState() == Player.STATE_READY));
        List<Object> changes = new ArrayList<>();
        Observer<Object> observer = changes::add;
        LiveData<List<History>> history = player.dataRepository.historyDao.watchAll();
        history.observeForever(observer);
        assertTrue(TestBackend.await(() -> !changes.isEmpty()));
        changes.clear();
        player.updateWatchHistory();
        assertTrue(TestBackend.await(() -> !changes.isEmpty()));
        history.removeObserver(observer);
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        player.onBackPressed();
        controller.pause().stop().destroy();
    }
}
