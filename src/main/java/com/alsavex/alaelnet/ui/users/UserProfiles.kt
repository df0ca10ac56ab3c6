/*
 * Lets the user pick a profile of the current account from a three-column grid and upload a new
 * avatar for a profile. onCreate injects dependencies, connects the grid to the injected adapter
 * and starts a user fetch, whose result ProfileListObserver applies to the adapter and views. When
 * an activity result comes back OK, the chosen content is read and sent as a multipart upload
 * together with the token and the current profile id. On success the user is fetched again, so the
 * grid refreshes through the same observer.
 */
package com.alsavex.alaelnet.ui.users

import actions.ActionClickDispatcher
import actions.ButtonClickDispatcher
import actions.ToggleClickDispatcher
import actions.ViewClickDispatcher
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.layouts.ActivityProfilesSelectionBinding
import callbacks.ProfileClickCallback
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo
import com.alsavex.alaelnet.di.Injectable
import com.criteo.publisher.m0_2
import dagger.android.AndroidInjection
import java.io.File
import javax.inject.Inject
import managers.AuthManager
import config.AdConfigProvider as SettingsManager
import managers.TokenManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import profiles.ProfilesViewState
import io.reactivex.Observer
import repository.AuthRepository
import io.reactivex.disposables.Disposable
import app.ui.GridSpacingItemDecoration as GridSpacingDecoration
import utils.Tools
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Activity to select user profile among all available profiles in current account
 */
class UserProfiles : AppCompatActivity(), Injectable {
    //data binding and repository
    lateinit var binding: ActivityProfilesSelectionBinding
    @Inject
    lateinit var repository: AuthRepository

    /**
     * This field is not injected; it must be assigned before an OK activity result arrives,
     * because reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var token: String

    //factory to create view models
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var viewModel: ProfilesViewState
    @Inject
    lateinit var adapter: ProfilesAdapter

    @Inject
    lateinit var listener: AuthManager
    @Inject
    lateinit var clickHandler: TokenManager
    @Inject
    lateinit var errorHandler: SettingsManager
    @Inject
    lateinit var prefsEditor: SharedPreferences.Editor

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result starts the upload, and cancelled or other results are ignored; an OK
        // result without data or without a URI throws at the non-null assertions.
        if (resultCode == RESULT_OK) {
            val uri = data!!.data

            // The whole picked file is read into memory, and use closes the stream even if reading
            // fails.
            val requestFile: RequestBody =
                contentResolver.openInputStream(uri!!)!!.use { it.readBytes() }.toRequestBody()

            // The token and the profile id travel as separate multipart text fields with the
            // form-data media type.
            val requestToken: RequestBody = token.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            val profileId: RequestBody = Tools.getProfileId().toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

            val body = MultipartBody.Part.create(requestFile)
            // The upload runs on the IO scheduler and its callbacks come back on the main thread,
            // because they show toasts and touch views.
            repository.apiService.uploadProfileAvatar(
                body,
                requestToken,
                profileId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<UserAuthInfo> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(user: UserAuthInfo) {
                        Toast.makeText(this@UserProfiles, R.string.profile_updated, Toast.LENGTH_SHORT).show()
                        // Fetching the user again lets ProfileListObserver rebuild the grid with
                        // the updated avatar.
                        repository.apiService.getUser().subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ProfileListObserver(this@UserProfiles))
                    }

                    @SuppressLint("ClickableViewAccessibility")
                    override fun onError(e: Throwable) {
                        // A failed upload only shows a toast and leaves the grid as it was.
                        Toast.makeText(this@UserProfiles, R.string.profile_update_error, Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {}
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //Inject objets
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        //Set binding to view element
        binding =
            DataBindingUtil.setContentView<ActivityProfilesSelectionBinding>(this, R.layout.activity_profiles_selection) as ActivityProfilesSelectionBinding
        binding.setViewModel(viewModel)
        //Display Profiles List
        binding.profilesRecyclerView.setHasFixedSize(true)
        // The grid has three columns, matching the span count given to the spacing decoration,
        // whose spacing here is zero dp.
        binding.profilesRecyclerView.layoutManager =
            GridLayoutManager(this, 3)
        binding.profilesRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                3,
                Tools.dpToPx(this, 0)
            )
        )
        binding.profilesRecyclerView.adapter = adapter
        // For the initial load, the user is fetched off the main thread and delivered on it,
        // because the observer changes views and adapter state.
        repository.apiService.getUser().subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileListObserver(this))
        binding.backButton.setOnClickListener(ViewClickDispatcher(this, 5))
        binding.reloadButton.setOnClickListener(ButtonClickDispatcher(this, 4))
        binding.addProfileButton.setOnClickListener(ActionClickDispatcher(this, 3))
        binding.editButton.setOnClickListener(ToggleClickDispatcher(this, 3))
        binding.settingsButton.setOnClickListener(com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(this, 2))
        // The title is chosen once, at creation, from editMode; a null value counts as not
        // editing.
        if (viewModel.editMode.get() == true) {
            viewModel.toolbarTitle.r( getString(R.string.editmod_profiles))
        } else {
            viewModel.toolbarTitle.r(getString(R.string.manage_profiles))
        }
        binding.doneButton.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 1))
        adapter.onProfilesClickListener = ProfileClickCallback(this)
        adapter.errorHandler = m0_2(this)
    }
}
