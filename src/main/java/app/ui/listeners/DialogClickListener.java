/*
 * Click listener for confirmation dialogs, where each branch runs its action and dismisses the
 * dialog. Kind 0 clears watch history and resume rows for a HomeFragment2 and shows a message.
 * Kind 1, which the two-argument constructor always sets, dismisses the dialog and finishes the
 * Activity held in h. Any other kind opens SettingsActivity from the StreamManager reachable
 * through h.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.alsavex.alaelnet.ui.viewmodels.MoviesListViewModel;

import repository.ContentRepository;
import app.details.StreamManager;
import app.ui.AppUtils;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class DialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;
    /**
     * Owner whose type depends on kind: a HomeFragment2 for kind 0, an Activity for kind 1, and a
     * StreamManager.ErrorDialogHolder for any other kind.
     */
    public final Object h;

    /**
     * Fixes kind to 1, so the context must be an Activity for the cast in onClick to succeed.
     */
    public DialogClickListener(Dialog dialog, Context context) {
        kind = 1;
        this.dialog = dialog;
        this.h = context;
    }

    public DialogClickListener(Object h, Dialog dialog, int kind) {
        this.kind = kind;
        this.h = h;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    HomeFragment2 g = (HomeFragment2) h;
                    // Watch history is cleared through the view model first. The resume rows are
                    // then deleted on the Schedulers.io() scheduler.
                    g.moviesListViewModel.clearWatchHistory();
                    MoviesListViewModel viewModel = g.moviesListViewModel;
                    Timber.d("Resume has been cleared...", new Object[0]);
                    ContentRepository contentRepository = viewModel.repository;
                    // Kind 6 falls to the default branch of MenuItemHandler.run, which calls
                    // resumeDao.deleteAll on this repository.
                    MenuItemHandler clearResumeAction = new MenuItemHandler(contentRepository, 6);
                    Disposable disposable = Completable.fromAction(clearResumeAction).subscribeOn(Schedulers.io()).subscribe();
                    // The subscription joins the view model's disposables, so clearing that
                    // container disposes it.
                    viewModel.disposables.add(disposable);
                    // The message appears right away, without waiting for the background delete to
                    // finish.
                    AppUtils.showMessage(g.requireActivity(), g.requireActivity().getString(R.string.history_cleared));
                    dialog.dismiss();
                    return;
                }
            case 1:
                dialog.dismiss();
                ((Activity) h).finish();
                return;
            default:
                {
                    // The settings screen is started from the StreamManager's own context, not
                    // from the dialog's.
                    StreamManager adapter = ((StreamManager.ErrorDialogHolder) h).streamManager;
                    adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                    dialog.dismiss();
                    return;
                }
        }
    }
}
