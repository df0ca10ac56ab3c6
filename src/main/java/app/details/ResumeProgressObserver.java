/*
 * Shows or hides resume progress for one episode whenever the observed resume record changes. A
 * record counts only when it has a media id and a position, its media id matches the episode's
 * media id as a string, and its device id matches this device; otherwise, or when it is null,
 * every view is hidden and the bar is reset to 0. A valid record sets the bar to the watched
 * percentage and the text to the formatted remaining time.
 */
package app.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper;

import app.episode.EpisodeDetail;
import app.ui.AppUtils;

@SuppressWarnings("ALL")
public final class ResumeProgressObserver implements Observer {

    public final ProgressBar progressBar;
    public final LinearLayout resumeLayout;
    public final EpisodeDetail episode;
    public final TextView timeText;
    public final StreamManager.ServerListener holder;
    public final LinearLayout infoLayout;


    public ResumeProgressObserver(StreamManager.ServerListener vsh, EpisodeDetail episode, ProgressBar progbar, LinearLayout resumeLinear, TextView timeRemaining, LinearLayout playProgress) {
        this.holder = vsh;
        this.episode = episode;
        this.progressBar = progbar;
        this.resumeLayout = resumeLinear;
        this.timeText = timeRemaining;
        this.infoLayout = playProgress;
    }


    public void onChanged(Object o) {

        Resume history = (Resume) o;

        StreamManager.ServerListener serverListener = this.holder;
        ProgressBar resumeBar = this.progressBar;
        View resumeView = this.resumeLayout;
        TextView timeView = this.timeText;
        View infoView = this.infoLayout;
        // 8 and 0 below are View.GONE and View.VISIBLE.
        if (history == null) {
            resumeBar.setProgress(0);
            resumeBar.setVisibility(8);
            resumeView.setVisibility(8);
            timeView.setVisibility(8);
            infoView.setVisibility(8);
        } else if (history.getMediaId() == null || history.getPosition() == null || !history.getMediaId().equals(String.valueOf(this.episode.getMediaId())) || !AppUtils.getDeviceId(serverListener.streamManager.context).equals(history.getDeviceId())) {
            resumeBar.setProgress(0);
            resumeBar.setVisibility(8);
            timeView.setVisibility(8);
            resumeView.setVisibility(8);
            infoView.setVisibility(8);
        } else {
            // The integer position times 100.0, divided by the duration, gives a percentage: 300
            // of 1200 gives 25.0, which is cast down to 25 for the bar.
            double progress = history.getPosition().intValue() * 100.0 / history.getDuration().intValue();
            resumeBar.setVisibility(0);
            resumeView.setVisibility(0);
            resumeBar.setProgress((int) progress);
            // The remaining time is worked out from the record and its duration, then formatted
            // with the true flag before display.
            String remainingTime = AppUtils.formatTime(ResumeEpisodeMapper.getRemainingTime(history, history.getDuration().intValue()), true);
            timeView.setText(remainingTime);
            timeView.setVisibility(0);
            infoView.setVisibility(0);
        }

    }

}
