/*
 * Handles a click in one of two ways, chosen by mode. Mode 0 shows a Snackbar whose body is an
 * inflated layout displaying a certification's meaning. Any other mode reacts to a picked user
 * agent item by resetting the stored agent when it is already active, then saving in the
 * background. Target and data are cast per mode, so the creator must pair them: an activity and a
 * Certification for mode 0, or a UserAgentViewHolder and a UserAgentItem otherwise.
 */
package app.moviedetails.listeners;

import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import app.ui.AppUtils;
import app.ui.listeners.MultiListener;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.certifications.Certification;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.snackbar.Snackbar;

import agents.UserAgentItem;
import app.network.ConnectivityState;
import resolver.QualityDialog;
import useragent.SaveUserAgentAction;
import useragent.UserAgentConfig;
import useragent.UserAgentRepository;
import useragent.UserAgentViewHolder;
import useragent.UserAgentViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Value 0 selects the Snackbar path, and every other value selects the user agent path.
     */
    public final int mode;
    /**
     * Target and data are untyped, so a pair that does not match the mode fails with
     * ClassCastException on click.
     */
    public final Object target;
    public final Object data;

    public ActionClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View clicked) {
        Object payload = this.data;
        Object source = this.target;
        switch (this.mode) {
            case 0:
                int defaultCode = MovieDetailsActivity.DEFAULT_CODE;

                MovieDetailsActivity activity = (MovieDetailsActivity) source;

                activity.getClass();

                String meaning = ((Certification) payload).getMeaning();
                ConstraintLayout rootLayout = activity.binding.rootLayout;

                MutableLiveData<String> liveText = AppUtils.liveText;
                String emptyText = "";

                QualityDialog.init();
                // Duration 0 is Snackbar.LENGTH_LONG. The text is empty because the inflated
                // layout supplies all visible content.
                Snackbar snackbar = Snackbar.make(rootLayout, emptyText, 0);
                View snackbarContent = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                // A transparent background and zero padding let the custom layout fill the bar
                // without the default frame showing around it.
                snackbar.getView().setBackgroundColor(0);

                Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();

                layout.setPadding(0, 0, 0, 0);

                ((TextView) snackbarContent.findViewById(R.id.meaning)).setText(meaning);
                // Index 0 places the custom view ahead of the Snackbar's own message views.
                layout.addView(snackbarContent, 0);

                snackbar.show();
                break;
            default:
                UserAgentViewHolder.Listener listener = ((UserAgentViewHolder) source).listener;

                // Without a listener the click does nothing and nothing is saved.
                if (listener != null) {
                    // The view model is reached through the listener's target, so the listener
                    // must be a MultiListener wrapping a UserAgentViewModel.
                    UserAgentViewModel viewModel = (UserAgentViewModel) ((MultiListener) listener).target;

                    UserAgentRepository repository = viewModel.repository;

                    // getClass() throws NullPointerException here if the repository is null,
                    // before any config is changed.
                    repository.getClass();
                    UserAgentItem item = (UserAgentItem) payload;
                    String userAgent = item.userAgent;

                    UserAgentConfig config = repository.config;

                    // Reset to the device's default agent when the selected one is already active
                    if (userAgent.equals(config.userAgent)) {
                        ConnectivityState state = repository.connectivityState;

                        state.getClass();
                        String defaultUserAgent;
                        try {
                            // The WebView default agent is tried first. If the call throws
                            // UnsupportedOperationException, the JVM property http.agent is used
                            // instead.
                            defaultUserAgent = WebSettings.getDefaultUserAgent(state.context);
                        } catch (UnsupportedOperationException e) {
                            defaultUserAgent = System.getProperty("http.agent");
                        }

                        // If both lookups give null, the device info agent is the last fallback,
                        // so config.userAgent is never set from a null lookup.
                        config.userAgent = defaultUserAgent == null ? repository.deviceInfo.getUserAgent() : defaultUserAgent;
                    }

                    // The save runs whether or not the agent was reset above, and it receives the
                    // picked item.
                    SaveUserAgentAction action = new SaveUserAgentAction(repository, item);

                    // The action runs on the io scheduler so the click thread is not blocked. The
                    // subscription is kept in the view model's disposables.
                    Completable completable = Completable.fromAction(action).subscribeOn(Schedulers.io());
                    Disposable observer = completable.subscribe();
                    viewModel.disposables.add(observer);
                }
        }

    }
}
