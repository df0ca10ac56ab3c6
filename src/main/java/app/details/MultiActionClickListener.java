/*
 * One click listener with two jobs, picked by the constructor that built it. Mode 0 sends the text
 * of an EditText as a report on the media through the view model's API service, then waits for the
 * outcome on reportMutableLiveData with a ReportObserver. Mode 1 opens the episode's media through
 * AppUtils.openEpisodeMedia and dismisses the dialog. The target and input fields hold different
 * types per mode and are cast back in onClick.
 */
package app.details;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.viewmodels.AnimeViewModel;
import com.applovin.impl.o00_2;

import app.episode.EpisodeDetail;
import app.ui.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 is set by the report constructor and 1 by the episode constructor; no other value is ever
     * set.
     */
    public final int mode;
    public final Object input;
    public final Object target;
    public final Dialog dialog;
    public final String mediaId;

    public MultiActionClickListener(AnimeDetailsActivity target, EditText input, String mediaId, Dialog dialog) {
        this.mode = 0;
        this.target = target;
        this.input = input;
        this.mediaId = mediaId;
        this.dialog = dialog;
    }

    public MultiActionClickListener(StreamManager target, String mediaId, EpisodeDetail episodeDetail, Dialog mediaReportDialog) {
        this.mode = 1;
        this.target = target;
        this.mediaId = mediaId;
        this.input = episodeDetail;
        this.dialog = mediaReportDialog;
    }


    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                final AnimeDetailsActivity target = (AnimeDetailsActivity) this.target;
                final EditText input = (EditText) this.input;
                final String dialogNumber = this.mediaId;
                final Dialog dialog = this.dialog;
                input.getText();
                // When the EditText has no text object, nothing is sent and the dialog stays open;
                // an empty string is still sent.
                if (input.getText() == null) break;
                final AnimeViewModel reportLiveData = target.animeViewModel;
                // The auth value passed to reportMedia is the apiToken from the settings.
                final String auth = target.settingsManager.getSettings().apiToken;
                final String text = input.getText().toString();
                Observable reportRequest = com.applovin.impl.sdk.ad.k_2.b(
                        reportLiveData.mediaRepository.apiService.reportMedia(auth, dialogNumber, text).subscribeOn(Schedulers.io())
                );
                // It is read before subscribing, so it holds the value left by an earlier report.
                // The filter below compares by reference, so a new result object always passes
                // even when it equals the old one.
                final Object stale = target.animeViewModel.reportMutableLiveData.getValue();
                Disposable reportObserver = reportRequest.subscribe(
                        new com.criteo.publisher.w0_2(reportLiveData.reportMutableLiveData),
                        new o00_2(reportLiveData, 2)
                );
                // The observer writes the result into reportMutableLiveData, where ReportObserver
                // reacts to it.
                // The subscription is kept in the view model's compositeDisposable.
                reportLiveData.compositeDisposable.add(reportObserver);
                // A new ReportObserver is registered on every send. It replaces the earlier one and
                // ignores the result stored before this request.
                target.animeViewModel.reportMutableLiveData.removeObservers(target);
                final ReportObserver submittedObserver = new ReportObserver(target, dialog);
                target.animeViewModel.reportMutableLiveData.observe(target, value -> {
                    if (value != stale) {
                        submittedObserver.onChanged(value);
                    }
                });
                break;
            }
            case 1:
                final StreamManager streamHandler = (StreamManager) this.target;
                AppUtils.openEpisodeMedia(streamHandler.context, this.mediaId, streamHandler.media, streamHandler.settingsManager, (EpisodeDetail) this.input, true);
                // The dialog is dismissed only after openEpisodeMedia returns, so an exception
                // thrown there leaves it open.
                this.dialog.dismiss();
                break;
        }
    }
}
