/*
 * Sends a media report for a serie when its button is clicked. The text of the input goes to the
 * API service through the serie view model. Results land in the view model's reportResult
 * LiveData, which a ReportObserver watches to update the activity and the dialog.
 */
package app.vallevo.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.bridge.DelegatingCallback;

import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class ReportClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final EditText input;
    public final String serieId;
    public final Dialog dialog;

    public ReportClickListener(ValleVoActivity activity, EditText input, String serieId, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.serieId = serieId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = ValleVoActivity.DEFAULT_VALUE;
        ValleVoActivity activity = this.activity;
        EditText input = this.input;
        input.getText();
        // Nothing is sent when the input has no text object. An empty string is still sent.
        if (input.getText() != null) {
            SerieDetailViewModel viewModel = activity.serieViewModel;
            String text = input.getText().toString();
            String uid = viewModel.settingsRepository.getSettings().apiToken;
            // The request is subscribed on Schedulers.io() and carries the API token from settings
            // as uid.
            Observable request = com.applovin.impl.sdk.ad.k_2.b(viewModel.repository.apiService.reportMedia(uid, this.serieId, text).subscribeOn(Schedulers.io()));
            // Success goes to the w0_2 object built on reportResult, and errors go to a
            // DelegatingCallback on the view model.
            Disposable observer = request.subscribe(new com.criteo.publisher.w0_2(viewModel.reportResult), new DelegatingCallback(viewModel));
            // Kept so the view model can dispose the request.
            viewModel.disposables.add(observer);
            // Earlier clicks leave observers behind, so they are removed first. This keeps one
            // ReportObserver from reacting per result.
            activity.serieViewModel.reportResult.removeObservers(activity);
            // LiveData hands its current value to a new observer at once. The value held before
            // this request is therefore captured and skipped by reference, so only a fresh result
            // reaches ReportObserver.
            final Object stale = activity.serieViewModel.reportResult.getValue();
            final ReportObserver reportObserver = new ReportObserver(activity, this.dialog);
            activity.serieViewModel.reportResult.observe(activity, value -> {
                if (value != stale) {
                    reportObserver.onChanged(value);
                }
            });
        }
    }
}
