/*
 * Fills the profile grid of a UserProfiles screen from one user-info emission. It puts the profile
 * list and the activity's dependencies into the shared adapter, refreshes the adapter, hides the
 * progress bar, and shows or hides the grid depending on whether any profiles came back.
 * Subscription and completion are ignored, and an error only hides the progress bar.
 */
package com.alsavex.alaelnet.ui.users

import android.view.View
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ProfileListObserver(profiles: UserProfiles) :
    Observer<UserAuthInfo> {
    val profiles: UserProfiles
    override fun onSubscribe(d: Disposable) {}
    /**
     * The adapter fields are set before notifyDataSetChanged so that the rebinding sees the new
     * list and its collaborators.
     */
    override fun onNext(user: UserAuthInfo) {
        val adapter = profiles.adapter
        adapter.profiles = user.getProfiles()
        adapter.activity = profiles
        adapter.authManager = profiles.listener
        adapter.repository = profiles.repository
        adapter.sharedPreferencesEditor = profiles.prefsEditor
        adapter.notifyDataSetChanged()
        profiles.binding.progressBar.visibility = View.GONE //hide progress bar

        //display adapter
        if (!user.getProfiles().isEmpty()) {
            profiles.binding.profilesContainer.visibility = View.VISIBLE
            profiles.viewModel.hasProfiles.r(true)
            profiles.viewModel.showEditButton.r(true)
        } else {
            profiles.binding.profilesContainer.visibility = View.GONE
            profiles.viewModel.hasProfiles.r(false)
            profiles.viewModel.showEditButton.r(false)
        }
    }

    /**
     * On error the progress bar is hidden.
     */
    override fun onError(e: Throwable) {
        profiles.binding.progressBar.visibility = View.GONE //hide progress bar
    }
    override fun onComplete() {}

    init {
        this.profiles = profiles
    }
}
