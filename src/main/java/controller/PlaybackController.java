/*
 * Chooses the active playback state (content, ads or the web player) in answer to player events,
 * and tells the screen's media list listener when the media is ready and where playback is each
 * second. The player, web listener and lifecycle are held weakly, so once the screen is gone the
 * lookups return null and the work stops. INITIALIZE hooks this controller and its listeners onto
 * the player. MAKE_AD_CALL stores the media, and SHOW_ADS switches to ads only after that.
 */
package controller;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.lang.ref.WeakReference;

import adapters.MediaListListener;
import analytics.MediaEventListener;
import analytics.PlaybackAnalytics;
import events.PlayerEvent;
import playback.PlaybackRequestFactory;
import session.ListenersHolder;
import session.PlayerHolder;
import states.AdsPlayingState;
import states.ContentPlayingState;
import states.PlayerState;
import states.WebPlayerState;
import web.WebPlayerListener;

/**
 * The playback state machine: content, ads or the web player. It reports the prepared media and
 * the position every second to the screen's MediaListListener.
 */
public class PlaybackController implements Player.Listener {

    private static final long PROGRESS_INTERVAL_MS = 1000;

    public WeakReference<PlayerHolder> playerHolderRef;
    public WeakReference<WebPlayerListener> webPlayerRef;
    public WeakReference<Lifecycle> lifecycleRef;
    public PlaybackRequestFactory media;
    public PlaybackAnalytics analytics;
    public MediaEventListener mediaListener;
    public ListenersHolder listeners;
    /** The media an ad call has fetched, waiting for SHOW_ADS. */
    public PlaybackRequestFactory pendingAds;
    public PlayerState currentState;
    public boolean initialized;

    private ExoPlayer attachedPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::tick;

    public PlayerHolder getPlayerHolder() {
        return playerHolderRef != null ? playerHolderRef.get() : null;
    }

    public void handleEvent(PlayerEvent event) {
        switch (event) {
            case INITIALIZE:
                attach();
                initialized = true;
                // An embed value of 1 picks the web player; any other value, or no media, starts
                // content playback.
                setState(media != null && media.embed == 1 ? new WebPlayerState() : new ContentPlayingState());
                break;
            case MAKE_AD_CALL:
                // Here the ad is only marked as pending; nothing plays until SHOW_ADS arrives.
                pendingAds = media;
                break;
            case SHOW_ADS:
                // A SHOW_ADS with no earlier MAKE_AD_CALL, or a repeated one, is ignored, because
                // the pending media is cleared on use.
                if (pendingAds != null) {
                    pendingAds = null;
                    setState(new AdsPlayingState());
                }
                break;
        }
    }

    /** Content playback resumes after an ad or the web player. */
    public void onAdsFinished() {
        setState(new ContentPlayingState());
    }

    public void setState(PlayerState state) {
        // The state is stored before enter runs, so code called from enter already sees it as
        // current.
        currentState = state;
        state.enter(this);
    }

    public MediaListListener getMediaListListener() {
        return listeners != null && listeners.listenerRef != null ? listeners.listenerRef.get() : null;
    }

    private void attach() {
        PlayerHolder holder = getPlayerHolder();
        ExoPlayer player = holder != null ? holder.player : null;
        // Attaching the same player again would add duplicate listeners; with no player nothing is
        // hooked, but INITIALIZE still sets the state.
        if (player == null || player == attachedPlayer) {
            return;
        }
        // When a new player arrives, this controller is taken off the old one so its callbacks
        // stop.
        if (attachedPlayer != null) {
            attachedPlayer.removeListener(this);
        }
        attachedPlayer = player;
        player.addListener(this);
        if (analytics != null) {
            player.addAnalyticsListener(analytics);
        }
        if (mediaListener != null) {
            player.addListener(mediaListener);
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        MediaListListener listener = getMediaListListener();
        if (playbackState == Player.STATE_READY && listener != null && media != null) {
            listener.onMediaPrepared(media);
        }
        // Removing any queued tick first keeps a single progress loop however often the state
        // changes; any state other than ready or buffering stops the loop.
        handler.removeCallbacks(progressTick);
        if (playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) {
            handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
    }

    private void tick() {
        PlayerHolder holder = getPlayerHolder();
        MediaListListener listener = getMediaListListener();
        // A missing holder, listener or media ends the loop, since no further tick is posted.
        if (holder == null || holder.player == null || listener == null || media == null) {
            return;
        }
        // While buffering or paused, the loop keeps running but reports nothing.
        if (holder.player.isPlaying()) {
            listener.onPlaybackProgress(media, holder.player.getCurrentPosition());
        }
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }
}
