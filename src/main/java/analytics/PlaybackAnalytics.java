package analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Receives the player's analytics events; the controller adds it to the player.
 */
public class PlaybackAnalytics implements AnalyticsListener {
}
