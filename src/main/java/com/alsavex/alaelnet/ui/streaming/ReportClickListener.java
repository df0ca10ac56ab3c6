/*
 * Sends a user's report about a media item and waits for the server's reply. On click it reads the
 * text field and sends the message, with the settings' API key and the media id, through the view
 * model's API service on the io scheduler. The result goes into the view model's reportLiveData,
 * and the subscription is kept in the view model's composite disposable. It then attaches a single
 * observer that passes only a newly stored report, together with the dialog, to
 * ReportSubmittedObserver.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.model.report.Report;
import com.alsavex.alaelnet.ui.viewmodels.StreamingDetailViewModel;
import com.criteo.publisher.w0_2;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public final class ReportClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Dialog dialog;
    public final EditText input;
    public final String mediaId;

    public ReportClickListener(StreamingetailsActivity activity, EditText input, String mediaId, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.mediaId = mediaId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        this.input.getText();
        // The null check guards the toString below; text that is empty but not null still sends an
        // empty message.
        if (this.input.getText() != null) {
            // Send the report and publish the result to the view model
            StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.streamingDetailViewModel;
            String message = this.input.getText().toString();
            String apiKey = streamingDetailViewModel.settingsManager.getSettings().apiKey;
            Observable reportResult = com.applovin.impl.sdk.ad.k_2.b(streamingDetailViewModel.repository.apiService.reportMedia(apiKey, this.mediaId, message).subscribeOn(Schedulers.io()));
            MutableLiveData<Report> reportLiveData = streamingDetailViewModel.reportLiveData;
            // The value held before the request is captured so the observer below can tell a fresh
            // reply from the old one that LiveData replays on observe. The check is by identity,
            // so a new Report object counts as fresh even when it is equal to the old one.
            final Report staleReport = reportLiveData.getValue();
            w0_2 reportConsumer = new w0_2(reportLiveData);
            com.applovin.impl.sdk.ad.m_2 reportErrorHandler = new com.applovin.impl.sdk.ad.m_2(streamingDetailViewModel);
            // Success values go to the consumer wrapping reportLiveData, and errors go to the
            // handler built from the view model.
            Disposable reportObserver = reportResult.subscribe(reportConsumer, reportErrorHandler);
            // Held in the view model's composite, so clearing or disposing that composite cancels
            // a pending request.
            streamingDetailViewModel.compositeDisposable.add(reportObserver);
            // The observer gets the dialog and is bound to the activity's lifecycle. Each click
            // replaces the earlier observer and ignores the result stored before this request.
            streamingetailsActivity.streamingDetailViewModel.reportLiveData.removeObservers(streamingetailsActivity);
            final ReportSubmittedObserver submittedObserver = new ReportSubmittedObserver(streamingetailsActivity, this.dialog);
            streamingetailsActivity.streamingDetailViewModel.reportLiveData.observe(streamingetailsActivity, new Observer<Report>() {
                @Override
                public void onChanged(Report report) {
                    if (report != staleReport) {
                        submittedObserver.onChanged(report);
                    }
                }
            });
        }
    }
}
