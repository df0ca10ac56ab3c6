/*
 * Runs once the stored notifications are deleted. It shows a short toast on the fragment's
 * activity, then sets the shared notifications LiveData to an empty list so its observers clear
 * the badge.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.alsavex.alaelnet.R;

import io.reactivex.functions.Action;

/** After the stored notifications are deleted: says so and clears the badge. */
public final class TaskCompleteAction implements Action {
    public final HomeFragment2 fragment;

    public TaskCompleteAction(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Toast.makeText(fragment.requireActivity(), R.string.all_notifications_has_been_deleted, Toast.LENGTH_SHORT).show();
        fragment.moviesListViewModel.notificationsLiveData.setValue(java.util.Collections.emptyList());
    }
}
