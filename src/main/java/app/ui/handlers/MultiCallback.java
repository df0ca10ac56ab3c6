/*
 * Acts as one of several callbacks, chosen by the kind code and an untyped source object that is
 * cast per use. As a consumer, kind 0 reacts to a changed preference key on a download list
 * fragment. Any other kind logs a throwable and notifies repository listeners of failure. It also
 * forwards a client-config update to a view model and, as a task continuation, returns a completed
 * task holding the source fetch response.
 */
package app.ui.handlers;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alsavex.alaelnet.R;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import downloads.DownloadListener;
import downloads.DownloadRepository;
import io.reactivex.functions.Consumer;

public final class MultiCallback implements Consumer, SuccessContinuation, UpdateClientConfigListener {
    /**
     * Read only in accept, where 0 selects the preference branch and any other value the error
     * branch.
     */
    public final int kind;
    public final Object source;

    public MultiCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void accept(Object value) {
        Object source = this.source;
        switch (kind) {
            case 0:
                String s = (String) value;
                Fragment fragment = (DownloadListFragment) source;
                // Only a change to the hide-menu-icon preference rebuilds the options menu; other
                // keys are ignored.
                if (s.equals(fragment.getString(R.string.pref_key_browser_hide_menu_icon))) {
                    fragment.requireActivity().invalidateOptionsMenu();
                }
                return;
            default:
                Throwable e = (Throwable) value;
                DownloadRepository repository = (DownloadRepository) source;
                repository.getClass();
                Log.e("e", Log.getStackTraceString(e));
                // Listeners are told of the failure only while the repository's error collection
                // is empty, and null entries are skipped.
                if (repository.errors.isEmpty()) {
                    for (DownloadListener listener : repository.listeners) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onUpdateClientConfig() {
        MainPaysheetViewModel.q((MainPaysheetViewModel) source);
    }

    @Override
    public Task then(Object value) {
        ConfigContainer container = (ConfigContainer) value;
        int[] keys = ConfigFetchHandler.k;
        // The fetched container is ignored. The task completes at once with the fetch response
        // given at construction.
        return Tasks.forResult((ConfigFetchHandler.FetchResponse) source);
    }
}
