/*
 * Shows a series detail page and can launch the player for an episode. onCreate injects
 * dependencies, inflates the serie_details binding and sets up the ad SDKs when
 * tt_2.c(downloadManager) is not 1. It then reads the Media from the intent and asks
 * SerieDetailViewModel to load it, with MediaLoadObserver receiving the result. dataLoaded and
 * pageLoaded are shared flags: notifyWhenReady posts its delayed task only when both are true, and
 * onResume refreshes the cast list under the same condition. loadSerieHistory fetches one episode
 * and passes it to SourceFetchObserver, and the two companion functions turn a History plus the
 * first episode and stream of a HomeData into a player intent. updateResumeProgress and
 * setReleaseYear write into the binding, so they must run after onCreate has set it and before
 * onDestroy clears it.
 */
package com.alsavex.alaelnet.ui.vallevo

import javax.inject.Named
import javax.inject.Inject
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.HorizontalMediaAdapter
import app.comments.CommentAdapter
import app.ui.listeners.MediaLoadObserver
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.data.local.entity.History
import com.alsavex.alaelnet.data.local.entity.Media
import com.alsavex.alaelnet.data.local.entity.Series
import com.alsavex.alaelnet.data.model.media.Resume
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel
import com.alsavex.alaelnet.ui.viewmodels.SerieDetailViewModel
import com.applovin.impl.mediation.y_2
import com.applovin.impl.nv_2
import com.applovin.impl.tt_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ironsource.mediationsdk.IronSource
import app.ads.RelatedMediaAdapter
import managers.AccountManager
import config.AdConfigProvider
import managers.ProfileManager
import managers.PlayerManager as UserManager
import app.vallevo.listeners.EpisodesAdapter
import app.ui.download.CastAdapter
import app.vallevo.listeners.SerieRewardedAdLoader
import app.vallevo.listeners.SourceFetchObserver
import app.vallevo.listeners.AppodealInitLogger
import app.vallevo.listeners.VungleAdCallback
import repository.AuthRepository
import repository.ContentRepository
import app.binding.layouts.BaseMovieDetailBinding
import app.ui.AppUtils
import app.ui.GridSpacingItemDecoration
import app.ui.LoadingState
import app.details.MovieIntentHelper
import app.model.HomeData
import app.episode.EpisodeDetail
import app.episode.StreamSource
import playback.PlaybackRequestFactory
import state.DetailState
import dagger.android.AndroidInjection
import java.text.ParseException
import java.text.SimpleDateFormat
import io.reactivex.schedulers.Schedulers
import com.bumptech.glide.Glide
import androidx.databinding.DataBindingUtil

/**
 * The Series detail page
 * */
open class ValleVoActivity : AppCompatActivity() {
    /**
     * The current media
     * */
    @JvmField
    var media: Media? = null

    /**
     * The episode's adapter
     * */
    @JvmField
    var episodeAdapter: CastAdapter? = null

    /**
     * The adapter of the selected season's episodes (set by the season spinner)
     * */
    @JvmField
    var adapter: EpisodesAdapter? = null

    /**
     * Is data loaded
     * */
    @JvmField
    var dataLoaded = false

    /**
     * Is the page loaded
     * */
    @JvmField
    var pageLoaded = false

    /**
     * The series
     * */
    @JvmField
    var series: Series? = null

    /**
     * The data binding
     * */
    @JvmField
    var binding: BaseMovieDetailBinding? = null

    /**
     *  The comments adapter
     * */
    @JvmField
    var sourceInfo: CommentAdapter? = null

    /**
     * Logged in viewModel
     * */
    @JvmField
    var loginViewModel: LoginViewModel? = null

    /**
     * The serie details view model
     * */
    @JvmField
    var serieViewModel: SerieDetailViewModel? = null

    /**
     * View model factory
     * */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The content repository
     * */
    lateinit var service: ContentRepository

    lateinit var mediaRepository: AccountManager

    /**
     * Assigned in onCreate only when defaultRewardedNetworkAds equals the R.string.applovin text
     * and the ad setup branch runs; otherwise it stays uninitialized, and any read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appLovinRewardedAd: MaxRewardedAd

    /**
     * Assigned in onCreate only when applovinInterstitialUnitId is non-null and non-empty inside
     * the ad setup branch; otherwise it stays uninitialized and reading it throws.
     */
    lateinit var appLovinInterstitialAd: MaxInterstitialAd

    /**
     * The rewarded ad instance
     * */
    @JvmField
    var rewardedAd: RewardedAd? = null

    /**
     * User App settings
     * */
    lateinit var settingsRepository: AdConfigProvider

    /**
     * User App preferences
     * */
    lateinit var prefs: SharedPreferences

    @JvmField
    var pendingReload = false

    /**
     * Filled by AndroidInjection.inject, which onCreate calls before anything else.
     */
    @Inject
    lateinit var localDatabase: RelatedMediaAdapter

    lateinit var adManager: LoadingState

    lateinit var repository: UserManager

    /**
     * onCreate sets its playerState to true only when settings.enablePlayer is exactly 1.
     */
    lateinit var networkHelper: DetailState

    /**
     * Read in both onCreate and onResume. Together with settings.vpn == 1, it makes the page leave
     * through its back button and show vpn_message.
     */
    @JvmField
    @field:Named("vpn")
    var vpnCheckEnabled = false

    @JvmField
    @Inject @field:Named("licensed")
    var flag = false

    lateinit var playbackManager: AuthRepository

    /**
     * setReleaseYear reads prefs under this key and falls back to prefDefault. Getting back a
     * value equal to prefDefault makes it call finishAffinity.
     */
    @Inject @field:Named("licenceKey")
    lateinit var prefKey: String

    @Inject @field:Named("licenceDefault")
    lateinit var prefDefault: String

    /**
     * Passed to tt_2.c in onCreate. Any result other than 1 makes onCreate initialize Appodeal,
     * IronSource and the AppLovin ads.
     */
    lateinit var downloadManager: ProfileManager

    /**
     * The adapter of the horizontal list
     * */
    @JvmField
    var horizontalMediaAdapter: HorizontalMediaAdapter? = null

    /**
     * Forwarded unchanged by both companion starters, as the argument right after skipRecapStartIn
     * in PlaybackRequestFactory.create.
     */
    @JvmField
    var mediaKey: String? = null

    /**
     *  The selected Title
     * */
    @JvmField
    var selectedTitle: String? = null

    /**
     * Both helpers build an EasyPlexMainPlayer intent from element 0 of movieData.episodes and its
     * video 0. The factory result goes under easyplex_media_key and the series Media under movie.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Start the player with the computed  easyplex_media_key
         * @param activity The current activity to launch the player
         * @param episode The current Episode which will be played
         * @param movieData The current movie or series which containing the episode,season to be used to fill media features
         * @param media The current media which is the series
         * */
        @JvmStatic
        fun startPlayer(
                activity: ValleVoActivity,
                episode: History,
                movieData: HomeData,
                media: Media
        ) {
            // Every episode field here comes from episodes[0] and its videos[0]. An empty list
            // throws IndexOutOfBoundsException, and a non-EpisodeDetail element throws
            // ClassCastException, before any intent exists.
            val voteAverage = (movieData.episodes[0] as EpisodeDetail).voteAverage.toFloat()
            val title = episode.title
            val seasonNumber = episode.seasonNumber
            val episodeStatus = nv_2.b(movieData.episodes[0] as EpisodeDetail)
            val episodeName = (movieData.episodes[0] as EpisodeDetail).name
            val mediaId = (movieData.episodes[0] as EpisodeDetail).mediaId.toString()
            val seasonName = episode.seasonName
            val posterPath = episode.posterPath
            // Reads the same mediaId as the line above, so both id slots of the request carry the
            // episode's mediaId.
            val episodeId = (movieData.episodes[0] as EpisodeDetail).mediaId.toString()
            val overview = (movieData.episodes[0] as EpisodeDetail).overview
            // link, server, hls and the DRM values all come from the first stream only; any other
            // streams of the episode are not consulted.
            val link = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).link
            val server = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).server
            val hls = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).hls
            val drm = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).drm
            val drmUuid = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).drmUuid
            val drmLicenceUri = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).drmLicenceUri

            val easyPlexMain = Intent(activity, EasyPlexMainPlayer::class.java)
            // create takes its arguments by position, so swapping two String arguments still
            // compiles; check the order against the factory when editing this call.
            easyPlexMain.putExtra(
                "easyplex_media_key",
                PlaybackRequestFactory.create(
                    episode.serieId, null, server, "1", title, link, overview, null, episodeStatus,
                    seasonName, episodeId, seasonNumber, episodeName, posterPath, episode.episodeNumber,
                    mediaId, episode.seasonId, hls, episode.backdropPath, media.tmdbId,
                    (movieData.episodes[0] as EpisodeDetail).hasRecap,
                    (movieData.episodes[0] as EpisodeDetail).skipRecapStartIn,
                    activity.mediaKey, media.name, voteAverage, drmUuid, drmLicenceUri, drm
                )
            )
            // The series travels as a separate extra named movie, the same key onCreate reads back
            // on pre-TIRAMISU devices.
            easyPlexMain.putExtra("movie", media)
            activity.startActivity(easyPlexMain)

        }

        /**
         * Start the player with the computed  easyplex_media_key
         * @param activity The current activity to launch the player
         * @param key The current episode media key
         * @param episode The current Episode which will be played
         * @param movieData The current movie or series which containing the episode,season to be used to fill media features
         * @param media The current media which is the series
         * */
        @JvmStatic
        fun startPlayerWithKey(
                activity: ValleVoActivity,
                key: String,
                episode: History,
                movieData: HomeData,
                media: Media
        ) {
            // Unlike startPlayer, the episode's tmdbId fills both id arguments, and key takes the
            // slot that startPlayer fills with the stream's link.
            val title = episode.title
            val seasonNumber = episode.seasonNumber
            val episodeStatus = nv_2.b(movieData.episodes[0] as EpisodeDetail)
            val episodeName = (movieData.episodes[0] as EpisodeDetail).name
            val tmdbId = (movieData.episodes[0] as EpisodeDetail).tmdbId.toString()
            val seasonName = episode.seasonName
            val posterPath = episode.posterPath
            val episodeTmdbId = (movieData.episodes[0] as EpisodeDetail).tmdbId.toString()
            val overview = (movieData.episodes[0] as EpisodeDetail).overview
            val voteAverage = (movieData.episodes[0] as EpisodeDetail).voteAverage.toFloat()
            // link goes into the third argument, where startPlayer passes the server name; this
            // starter reads no server at all.
            val link = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).link
            val hls = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).hls
            val drm = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).drm
            val drmUuid = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).drmUuid
            val drmLicenceUri = ((movieData.episodes[0] as EpisodeDetail).videos[0] as StreamSource).drmLicenceUri

            val easyPlexMain = Intent(activity, EasyPlexMainPlayer::class.java)
            easyPlexMain.putExtra(
                "easyplex_media_key",
                PlaybackRequestFactory.create(
                    episode.serieId, null, link, "1", title, key, overview, null, episodeStatus,
                    seasonName, episodeTmdbId, seasonNumber, episodeName, posterPath, episode.episodeNumber,
                    tmdbId, episode.seasonId, hls, episode.backdropPath, media.tmdbId,
                    (movieData.episodes[0] as EpisodeDetail).hasRecap,
                    (movieData.episodes[0] as EpisodeDetail).skipRecapStartIn,
                    activity.mediaKey, media.name, voteAverage, drmUuid, drmLicenceUri, drm
                )
            )
            easyPlexMain.putExtra("movie", media)
            activity.startActivity(easyPlexMain)

        }
    }

    /**
     * Acts only once both flags are true, then posts y_2(this, 6) on the main looper 300 ms later.
     * Each call made while both flags stay true posts another task.
     */
    fun notifyWhenReady() {
        if (dataLoaded && pageLoaded) {
            Handler(Looper.getMainLooper()).postDelayed(y_2(this, 6), 300L)
        } }

    fun observeSeries() {
        // Uses the id of the intent's media. media is null when the intent carried no movie extra,
        // and the !! then throws NullPointerException.
        serieViewModel!!.loadValleVo(media!!.id)

        // The activity is passed as lifecycle owner, so LiveData delivers to MediaLoadObserver
        // only while the page is started, and removes it on destroy.
        serieViewModel!!.serieDetailLiveData.observe(this, MediaLoadObserver(this, 5))

        // Set right after the request is issued, not when data arrives. notifyWhenReady therefore
        // effectively waits only on pageLoaded.
        dataLoaded = true

        this.notifyWhenReady()
    }

    /**
     *  Load a Rewarded ad
     * */
    fun loadRewardedAd() {
        // No new request is made while an ad object is still held; onDestroy clears the field. The
        // load result goes to SerieRewardedAdLoader.
        if (rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                    this,
                    settingsRepository.settings.adUnitIdRewarded,
                    adRequest,
                    SerieRewardedAdLoader(this)
            )
        }
    }

    /**
     * Set current playing serie year
     * @param releaseDateString The release date set date
     * */
    @SuppressLint("SetTextI18n")
    @Throws(ParseException::class)
    fun setReleaseYear(releaseDateString: String?) {
        // Blank input, including whitespace or control characters only, clears the year and
        // returns before the preference check and any parsing.
        if (releaseDateString == null || releaseDateString.trim { it <= ' ' }.isEmpty()) {
            binding!!.releaseYear.setText("")
            return
        }

        // Example: "2021-06-15" parses with the first pattern and formats as "2021". Text not
        // matching yyyy-MM-dd makes parse throw ParseException, which this method declares.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("yyyy")

        // Closes the app while the stored preference still holds its default value
        if(prefs.getString(prefKey, prefDefault)!!.equals(prefDefault)) {
            // finishAffinity does not end this method, so the year is still parsed and set
            // afterwards.
            finishAffinity()
        }

        val date = inputFormat.parse(releaseDateString)
        val year = outputFormat.format(date)

        binding!!.releaseYear.text = year
    }

    /**
     * Update the resume progress
     * @param resume The resume data
     * @param movie The History of current movie
     * */
    fun updateResumeProgress(movie: History, resume: Resume?) {
        // A null resume hides the bar, remaining time and resume row, and returns before any
        // rewarded ad is requested.
        if (resume == null) {
            binding!!.resumeProgressBar.progress = 0
            binding!!.resumeProgressBar.visibility = View.GONE
            binding!!.timeRemaining.visibility = View.GONE

            binding!!.resumeLinear.visibility = View.GONE
            return
        }

        var progress = 0.0

        // Any non-null resume requests a rewarded ad, even one later found to belong to another
        // episode or device.
        loadRewardedAd()

        if (resume.tmdb != null && resume.resumePosition != null) {
            // Progress is shown only when the resume belongs to this history's episode and was
            // saved on this device. Otherwise the same views are hidden as for a null resume.
            if (resume.tmdb == movie.episodeId && AppUtils.getDeviceId(this) == resume.deviceId
            ) {
                // Example: resumePosition 1200 of movieDuration 4800 gives 1200*100/4800 = 25.0,
                // shown as 25. toInt truncates, so 33.9 becomes 33. A null movieDuration throws at
                // the !!.
                progress =
                        resume.resumePosition!!.toDouble() * 100 / resume.movieDuration!!.toDouble()
                binding!!.resumeLinear.visibility = View.VISIBLE
                binding!!.resumeProgressBar.visibility = View.VISIBLE
                binding!!.resumeProgressBar.progress = progress.toInt()
                binding!!.timeRemaining.visibility = View.VISIBLE

                // The remaining time comes from ResumeEpisodeMapper.remainingTime with the same
                // duration, then is formatted by AppUtils.formatTime with the flag true.
                binding!!.timeRemaining.text = AppUtils.formatTime(
                        ResumeEpisodeMapper.remainingTime(resume, resume.movieDuration!!), true
                )

            }
            else {
                binding!!.resumeProgressBar.progress = 0
                binding!!.resumeProgressBar.visibility = View.GONE

                binding!!.timeRemaining.visibility = View.GONE

                binding!!.resumeLinear.visibility = View.GONE
            }
        }
        else {
            binding!!.resumeProgressBar.progress = 0
            binding!!.resumeProgressBar.visibility = View.GONE
            binding!!.timeRemaining.visibility = View.GONE

            binding!!.resumeLinear.visibility = View.GONE
        }
    }

    /**
     * Load the current episode History
     * @param movie  The current History
     * @param media  The Series
     *
     * */
    fun loadSerieHistory(movie: History, media: Media) {
        // The episode request is subscribed on Schedulers.io and passed through k_2.b.
        // SourceFetchObserver then receives the result together with this history and series.
        com.applovin.impl.sdk.ad.k_2.b(
            service.apiService.getSeriesEpisodeShow(
                movie.episodeTmdb,
                settingsRepository.settings.apiKey
            ).subscribeOn(Schedulers.io())
        ).subscribe(SourceFetchObserver(this, movie, media))
    }

    /**
     * Load series data
     *
     * */
    final override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so every injected field is set before super.onCreate and the rest
        // of this method read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The binding is created here, and every later binding!! in this class depends on it;
        // onDestroy sets it back to null.
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.serie_details
        )
        // The back mark leaves the page; the VPN check below leaves through its click.
        binding!!.backButton.setOnClickListener { onBackPressed() }

        networkHelper.playerState.set(settingsRepository.settings.enablePlayer == 1)

        // The ad SDKs are set up only when this returns something other than 1. Otherwise both
        // AppLovin lateinit fields stay unassigned.
        if (tt_2.c(downloadManager) != 1) {

            Appodeal.initialize(
                    this,
                    settingsRepository.settings.appodealKey,
                    Appodeal.INTERSTITIAL or Appodeal.BANNER or Appodeal.REWARDED_VIDEO,
                    AppodealInitLogger()
            )

            IronSource.init(
                    this,
                    settingsRepository.settings.ironsourceAppKey,
                    IronSource.AD_UNIT.REWARDED_VIDEO,
                    IronSource.AD_UNIT.INTERSTITIAL,
                    IronSource.AD_UNIT.BANNER
            )

            // Both checks are needed: a null or empty interstitial id leaves
            // appLovinInterstitialAd unassigned.
            if (settingsRepository.settings.applovinInterstitialUnitId != null) {
                if (settingsRepository.settings.applovinInterstitialUnitId.isNotEmpty()) {
                    appLovinInterstitialAd = MaxInterstitialAd(settingsRepository.settings.applovinInterstitialUnitId, this)
                }
            }
            val adPreference = settingsRepository.settings.defaultRewardedNetworkAds
            // The rewarded network is chosen by comparing the settings string with
            // R.string.applovin; any other value leaves appLovinRewardedAd unassigned.
            if (getString(R.string.applovin) == adPreference) {
                appLovinRewardedAd = MaxRewardedAd.getInstance(settingsRepository.settings.applovinRewardUnitId, this)
            }


            if (settingsRepository.settings.vungleAppId != null) {
                settingsRepository.settings.getVungleBannerId()
                VungleAdCallback()
            }


        }

        // From API 33, MovieIntentHelper supplies the movie extra; older versions read it with the
        // deprecated untyped getParcelableExtra.
        media = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MovieIntentHelper.getMovieExtra(intent) as Media?
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Media>("movie")
        }
        // performClick runs the back listener set above, so that listener must be attached before
        // this check. onResume repeats the same check on every return.
        if (settingsRepository.settings.vpn == 1) {
            if (vpnCheckEnabled) {
                binding!!.backButton.performClick()
                AppUtils.showMessage(applicationContext, getString(R.string.vpn_message))

            }
        }

        if (AppUtils.shouldRestrict(this)) {
            AppUtils.restrict(this)
        }


        // Reset just before observeSeries, which sets it back to true.
        dataLoaded = false


        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.detailContainer.visibility = View.GONE
        // Both view models come from the injected factory, so injection must precede this.
        // ViewModelProvider hands back the same instances across configuration changes.
        serieViewModel = ViewModelProvider(
                this,
                viewModelFactory
        )[SerieDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        // Must follow the view model lookup, since observeSeries dereferences serieViewModel with
        // !!.
        observeSeries()


        binding!!.recyclerViewHorizontal.setHasFixedSize(true)
        // Nested scrolling is off, so this horizontal list does not pass its scroll on to the
        // enclosing layout.
        binding!!.recyclerViewHorizontal.isNestedScrollingEnabled = false
        binding!!.recyclerViewHorizontal.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
        )
        binding!!.recyclerViewHorizontal.addItemDecoration(
                GridSpacingItemDecoration(
                        1,
                        AppUtils.dpToPx(this, 0)
                )
        )



        // The horizontal list is the cast list; the loaded details fill episodeAdapter with the cast.
        episodeAdapter = CastAdapter(settingsRepository, this)
        binding!!.recyclerViewHorizontal.adapter = episodeAdapter


        AppUtils.applyWindowFlags(this)

        // The season label and chips are hidden unless enableSeasonChips is exactly 1.
        if (settingsRepository.settings.enableSeasonChips != 1) {

            binding!!.seasonsLabel.visibility = View.GONE
            binding!!.seasonsChips.visibility = View.GONE

        }

    }

    final override fun onDestroy() {
        // Banner views are removed while the binding still exists. The binding is nulled last,
        // just before super.onDestroy, so any later binding!! on this object throws.
        binding!!.bannerContainer.removeAllViews()
        binding!!.bannerContainer.removeAllViewsInLayout()

        if (rewardedAd != null)
            rewardedAd = null


        // Destroys the three Appodeal ad types that onCreate requests when it initializes
        // Appodeal.
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)
        // Glide.get returns the app-wide instance, so this clears its whole memory cache, not only
        // this page's images.
        Glide.get(this).clearMemory()
        binding = null
        super.onDestroy()
    }




    final override fun onPause() {
        super.onPause()
        // Pairs with IronSource.onResume in onResume, so the SDK follows the activity's pause and
        // resume.
        IronSource.onPause(this)

    }

    final override fun onResume() {
        // The theme is applied before super.onResume runs.
        AppUtils.applyTheme(
                settingsRepository.settings.defaultTheme,
                this
        )



        if (settingsRepository.settings.vpn == 1) {
            if (vpnCheckEnabled) {
                binding!!.backButton.performClick()
                AppUtils.showMessage(applicationContext, getString(R.string.vpn_message))

            }
        }

        // The cast list is redrawn only after both flags are true, the same condition
        // notifyWhenReady uses.
        if(dataLoaded && pageLoaded){

            episodeAdapter!!.notifyDataSetChanged()

        }

        super.onResume()
        IronSource.onResume(this)

    }


    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Reapplied each time the window regains focus, not just once during creation.
            AppUtils.setupWindow(this, true, 0)
        }
    }

}
