package session;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * The views and players one playback runs on, and the position to resume from.
 */
public class PlayerHolder {

    public ExoPlayer player;
    public ExoPlayer adPlayer;
    public ViewGroup adViewGroup;
    public WebView webView;
    public long resumePosition = C.TIME_UNSET;
}
