/*
 * A single class serving several callback interfaces, with target holding the object each callback
 * acts on. Only accept() reads action, switching between a settings dialog event, a
 * discover-screen error, a download checksum check and a logged settings error. Each other
 * interface method casts target to its own type and forwards to it. An instance therefore works
 * only through the interface that matches the target it was built with; any other call fails with
 * a ClassCastException.
 */
package app.settings;

import app.dialogs.BaseAlertDialog;
import downloads.DownloadRepository;
import app.repository.ScopeCallback;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.alsavex.alaelnet.ui.downloadmanager.ui.settings.sections.BehaviorSettingsFragment;
import com.alsavex.alaelnet.ui.search.DiscoverFragment;
import com.alsavex.alaelnet.ui.viewmodels.SettingsViewModel;
import com.applovin.impl.tl_2;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.mobilefuse.sdk.MobileFuseRewardedAd;
import com.mobilefuse.sdk.internal.Callback;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;
import io.sentry.a4_2;
import io.sentry.b2_2;
import io.sentry.h0_2;
import timber.log.Timber;

public final class ActionCallback implements io.reactivex.functions.Consumer, androidx.arch.core.util.Function, ProgressiveMediaExtractor.Factory, Callback, SDKInterceptFinishListener, Executable, b2_2 {

    /**
     * Read only by accept(). Values other than 0, 1 and 6 take the default branch, which expects a
     * SettingsViewModel target and a Throwable value.
     */
    public final int action;
    public final Object target;

    public ActionCallback(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Wraps the ExtractorsFactory held in target, so the progressive extractor draws its
        // extractors from that factory.
        ExtractorsFactory factory = (ExtractorsFactory) this.target;
        return new BundledExtractorsAdapter(factory);
    }

    @Override
    public void accept(Object value) {
        switch (action) {
            case 0:
                BaseAlertDialog.Event event = (BaseAlertDialog.Event) value;
                BehaviorSettingsFragment behaviorFragment = (BehaviorSettingsFragment) this.target;
                String dialogTag = event.dialogTag;
                // Only the negative button of the dialog tagged "custom_battery_dialog" turns the
                // fragment's custom battery control off. Other events and tags do nothing.
                if (dialogTag != null && dialogTag.equals("custom_battery_dialog")
                        && event.type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                    behaviorFragment.disableCustomBatteryControl();
                }
                break;
            case 1:
                DiscoverFragment fragment = (DiscoverFragment) this.target;
                Throwable throwable = (Throwable) value;
                Timber.e(throwable);
                // 0 is View.VISIBLE and 8 is View.GONE, so after the error is logged the error
                // view replaces the loading indicator.
                fragment.binding.errorView.setVisibility(0);
                fragment.binding.loadingView.setVisibility(8);
                break;
            case 6:
                DownloadRepository repository = (DownloadRepository) this.target;
                DownloadInfo downloadInfo = (DownloadInfo) value;
                // A matching checksum stores status 200 with no message; a mismatch stores 490
                // with the localized checksum error. Either way, the record is then saved with
                // both boolean flags false.
                if (repository.verifyChecksum(downloadInfo)) {
                    downloadInfo.statusCode = 200;
                    downloadInfo.statusMsg = null;
                } else {
                    downloadInfo.statusCode = 490;
                    downloadInfo.statusMsg = repository.context.getString(R.string.error_verify_checksum);
                }

                repository.storage.save(downloadInfo, false, false);
                break;
            default:
                SettingsViewModel viewModel = (SettingsViewModel) this.target;
                Throwable thrown = (Throwable) value;
                // Logs the message at debug level directly after the fixed text, e.g. "In
                // onError()timeout" for a message of "timeout". A null message prints as "null".
                String message = thrown.getMessage();
                Object[] parameters = new Object[]{message};
                Timber.d("In onError()%s", parameters);
                break;
        }

    }

    @Override
    public Object apply(Object input) {
        return com.applovin.impl.sdk.ad.b_2.W((com.applovin.impl.sdk.ad.b_2) this.target, (tl_2) input);
    }

    @Override
    public void call(Object value) {
        MobileFuseRewardedAd.c((MobileFuseRewardedAd) this.target, (String) value);
    }

    @Override
    public void e(h0_2 scope) {
        a4_2 hub = (a4_2) this.target;
        scope.o(new ScopeCallback(hub, scope));
    }

    @Override
    public void execute(Object callback) {
        io.bidmachine.b_2.d_2.b((BMError) this.target, (AdProcessCallback) callback);
    }

    @Override
    public void onSDKInterceptComplete(Status status) {
        Events events = (Events) this.target;

        MainPaysheetViewModel.w(events, status);
    }
}
