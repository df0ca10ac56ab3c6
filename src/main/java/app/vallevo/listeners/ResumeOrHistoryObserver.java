/*
 * In both modes the emitted value drives view visibility and text. The episode row mode reads the
 * view holder's binding, and the history mode reads the activity's resume section. In the history
 * mode, the observer may attach a second LiveData source for the resume point. It keeps that
 * source and its observer in fields, so the next history emission can detach them before choosing
 * a new one.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.binding.layouts.BaseItemBinding;
import app.episode.EpisodeDetail;
import app.ui.AppUtils;
import app.ui.listeners.MediaActionClickListener;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import repository.ContentRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One observer with two jobs chosen by kind. Kind 0 expects a Resume, an EpisodeViewHolder target
 * and an EpisodeDetail extra; any other kind expects a History, a ValleVoActivity target and
 * a Media extra. A wrong pairing throws ClassCastException.
 */
public final class ResumeOrHistoryObserver implements Observer {
    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * These are only set by the history mode and are cleared whenever a new history value arrives.
     */
    private LiveData resumeSource;
    private Observer resumeSourceObserver;

    public ResumeOrHistoryObserver(int kind2, Object target2, Object extra2) {
        this.kind = kind2;
        this.target = target2;
        this.extra = extra2;
    }


    @Override
    public final void onChanged(Object obj) {


        // Kind 0 shows the resume progress of an episode row, any other kind the serie's history.
        switch (this.kind) {
            case 0: {
                Resume resume = (Resume) obj;
                EpisodesAdapter.EpisodeViewHolder viewHolder = (EpisodesAdapter.EpisodeViewHolder) this.target;
                BaseItemBinding binding = viewHolder.binding;
                // A null Resume hides the badge, the progress bar and the duration text, and it
                // resets progress to 0.
                if (resume != null) {
                    // Without a media id or a position there is nothing to draw, so the row is
                    // hidden the same way.
                    if (resume.getMediaId() == null || resume.getPosition() == null) {
                        binding.badgeImage.setVisibility(View.GONE);
                        ProgressBar progressBar = binding.progressBar;
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.GONE);
                        binding.durationText.setVisibility(View.GONE);
                    } else if (!resume.getMediaId().equals(String.valueOf(((EpisodeDetail) this.extra).getMediaId())) || !AppUtils.getDeviceId(viewHolder.adapter.context).equals(resume.getDeviceId())) {
                        binding.badgeImage.setVisibility(View.GONE);
                        ProgressBar progressBar = binding.progressBar;
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.GONE);
                        binding.durationText.setVisibility(View.GONE);
                    } else {
                        binding.badgeImage.setVisibility(View.VISIBLE);
                        // For example, position 300 and duration 1200 give 25.0, so the bar shows
                        // 25. A zero duration makes the double division infinite, or NaN when the
                        // position is also 0. The int cast turns these into Integer.MAX_VALUE or
                        // 0.
                        double percentage = ((double) resume.getPosition().intValue()) * 100.0d / ((double) resume.getDuration().intValue());

                        ProgressBar progressBar = binding.progressBar;
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress((int) percentage);
                        // The label shows the remaining time from ResumeEpisodeMapper, not the
                        // elapsed position.
                        binding.durationText.setText(AppUtils.formatDuration(ResumeEpisodeMapper.remainingTime(resume, resume.getDuration()), true));
                        binding.durationText.setVisibility(View.VISIBLE);

                    }
                } else {
                    binding.badgeImage.setVisibility(View.GONE);
                    ProgressBar progressBar = binding.progressBar;
                    progressBar.setProgress(0);
                    progressBar.setVisibility(View.GONE);
                    binding.durationText.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                History history = (History) obj;
                // Detaching the previous source stops older resume LiveData from updating the
                // layout after the history changes.
                if (this.resumeSource != null) {
                    this.resumeSource.removeObserver(this.resumeSourceObserver);
                    this.resumeSource = null;
                    this.resumeSourceObserver = null;
                }
                ValleVoActivity activity = (ValleVoActivity) this.target;
                if (history != null) {
                    activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                    activity.binding.resumeTitle.setText(history.getTitle());
                    // When resume is off in settings, or the history has no episode id, the point
                    // is fetched from the API with the episode id and the API token. The answer
                    // reaches RemoteResumeObserver on the main thread.
                    if (activity.settingsRepository.getSettings().getResumeEnabled() != 1 || history.episodeId == null) {
                        ContentRepository contentRepository2 = activity.service;
                        String valueOf = String.valueOf(history.episodeId);
                        String str = activity.settingsRepository.getSettings().apiToken;
                        contentRepository2.apiService.getMovieResume(valueOf, str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoteResumeObserver(activity, history));
                    } else if (activity.prefs.getBoolean("main_account", false)) {
                        this.resumeSource = activity.service.resumeDao.getResume(Integer.parseInt(history.episodeId));
                        this.resumeSourceObserver = new ResumeObserver(activity, history);
                        this.resumeSource.observe(activity, this.resumeSourceObserver);
                    } else {
                        // The owner the player keeps the point under: the chosen profile with profile selection on, else the user.
                        Integer userId = activity.settingsRepository.getSettings().getProfilesEnabled() == 1 ? activity.downloadManager.getProfile().getProfileId() : activity.downloadManager.getUser().getUserId();
                        // Otherwise the lookup is narrowed to the owner id chosen just above.
                        this.resumeSource = activity.service.resumeDao.getResumeForProfile(Integer.parseInt(history.episodeId), userId);
                        this.resumeSourceObserver = new ResumeObserver(activity, history);
                        this.resumeSource.observe(activity, this.resumeSourceObserver);
                    }
                    // The play button is rebound for each non-null history, using kind 2 with the
                    // Media from extra.
                    activity.binding.resumePlayButton.setOnClickListener(new MediaActionClickListener(activity, (Media) this.extra, history, 2));
                } else {
                    // A null history hides the whole resume section.
                    activity.binding.resumeLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
