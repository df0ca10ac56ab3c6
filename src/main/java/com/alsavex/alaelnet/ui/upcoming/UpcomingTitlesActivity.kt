/*
 * Shows one upcoming title passed in through the launching intent: it fetches the title's details
 * from the API and shows them in a full-screen, data-bound layout. Dagger injects the settings and
 * the view-model factory before the activity is created. The request runs on the IO scheduler, and
 * its result or error goes to the view model's live data and error handling. The activity observes
 * that live data for as long as its lifecycle lasts. The subscription is added to the view model's
 * composite disposable, so its cleanup is tied to the view model rather than to this activity.
 */
package com.alsavex.alaelnet.ui.upcoming

import app.ui.listeners.TaggedCallback as LiveDataConsumer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.layouts.UpcomingTitlesOverviewBinding
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.data.model.upcoming.Upcoming
import com.alsavex.alaelnet.ui.viewmodels.UpcomingViewModel
import com.applovin.impl.sdk.ad.k_2
import dagger.android.DispatchingAndroidInjector
import app.ui.handlers.ScheduleActionHandler as ViewModelErrorHandler
import dagger.android.HasAndroidInjector as InjectorOwner
import dagger.android.AndroidInjection
import javax.inject.Inject
import config.AdConfigProvider as SettingsManager
import app.ui.AppUtils as Tools
import io.reactivex.schedulers.Schedulers

class UpcomingTitlesActivity : AppCompatActivity(), InjectorOwner {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    lateinit var binding: UpcomingTitlesOverviewBinding
    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so that the injected fields are set before
        // anything in the creation path reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView<UpcomingTitlesOverviewBinding>(this, R.layout.upcoming_titles_overview) as UpcomingTitlesOverviewBinding

        // The intent must carry a parcelable under "movie"; if that extra is absent, casting null
        // to the non-null type throws and creation fails.
        val curPelicula = intent.getParcelableExtra<Upcoming>("movie") as Upcoming

        Tools.hideSystemBar(this, true, 0)
        Tools.setFullScreen(this)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel::class.java)
        // Load the upcoming title and publish it to the view model's live data
        val upcomingStream = k_2.b(
            viewModel.mediaRepository.apiService.getUpcomingShow(
                curPelicula.getId(),
                viewModel.settingsManager.getSettings().apiKey
            ).subscribeOn(Schedulers.io())
        )
        val upcomingLiveData = viewModel.upcomingLiveData
        val observer = upcomingStream.subscribe(
            LiveDataConsumer(upcomingLiveData, 6),
            ViewModelErrorHandler(viewModel, 6)
        )
        viewModel.compositeDisposable.add(observer)
        upcomingLiveData.observe(this, com.paypal.android.platform.authsdk.authcommon.ui.webview.a_2(this, 2))

    }

}
