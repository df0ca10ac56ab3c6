/*
 * Shows one movie's detail screen. onCreate injects dependencies, inflates the data-bound layout,
 * reads the Media from the intent, sets up the ad SDKs and view models, and asks for the details;
 * onResume reloads the saved watch position each time the screen comes back. Playback starts in
 * playMedia and goes to an embed activity, a server-picker dialog, link extraction through
 * QualityDialog, or straight to the in-app or an external player. The resume position comes from
 * the local database or a server call, and updateResumeProgress draws it. Almost every method uses
 * the binding field, which is valid only from onCreate until onDestroy sets it to null.
 */
package com.alsavex.alaelnet.ui.moviedetails

import javax.inject.Named
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.moviedetails.listeners.DismissDialogClickListener as CloseDialogListener
import app.ads.RelatedMediaAdapter

import adapters.BottomSheetPicker
import adapters.QualityAdapter

import app.moviedetails.listeners.DismissDialogClickListener as RewardedAdCallback

import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.data.local.entity.Download
import com.alsavex.alaelnet.data.local.entity.Media
import com.alsavex.alaelnet.data.model.media.Resume
import com.alsavex.alaelnet.ui.downloadmanager.ui.settings.SettingsObserver
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel
import com.alsavex.alaelnet.ui.viewmodels.MovieDetailViewModel
import com.applovin.impl.et_2
import com.applovin.impl.ix_2
import com.applovin.impl.sdk.l0_2
import com.applovin.impl.tt_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ironsource.mediationsdk.IronSource
import com.paypal.pyplcheckout.ui.feature.home.customviews.u_2
import com.unity3d.ads.UnityAds

import app.comments.CommentAdapter

import app.binding.layouts.MovieDetailBinding

import app.settings.SdkCallbacks

import io.reactivex.disposables.Disposable

import app.ui.download.CastAdapter
import app.ui.download.StreamDownloadAdapter as DownloadsListAdapter

import resolver.QualityDialog

import app.ui.handlers.DetailNavigationClickListener

import dagger.android.AndroidInjection

import app.details.MovieIntentHelper

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

import javax.inject.Inject

import streams.StreamItem

import app.moviedetails.listeners.DismissDialogClickListener as CloseClickListener
import app.moviedetails.listeners.DialogButtonClickListener
import app.moviedetails.listeners.DismissDialogClickListener
import app.moviedetails.listeners.InitializationCallback
import app.moviedetails.listeners.ServerItemClickListener as ItemSelectListener
import listeners.RewardedAdLoadCallback
import app.moviedetails.listeners.ServerErrorRunnable
import app.moviedetails.listeners.ServerSelectListener
import app.moviedetails.listeners.UnityAdsLoadListener
import app.details.VungleNoOpListener as VungleAdListener
import listeners.WatchAdsClickListener

import managers.AccountManager
import config.AdConfigProvider
import managers.PlayerManager
import managers.ProfileManager

import responses.CommentModel
import playback.PlaybackRequestFactory


import io.reactivex.Observer

import repository.AuthRepository
import repository.ContentRepository

import state.DetailState

import app.model.stream.StreamLink

import app.ui.AppConstants
import app.ui.AppUtils
import app.ui.DialogHelper
import app.ui.GridSpacingItemDecoration
import app.ui.HistoryRecorder
import io.reactivex.schedulers.Schedulers
import com.bumptech.glide.Glide

class MovieDetailsActivity : AppCompatActivity() {

    @Inject
    lateinit var userSubscription: AccountManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Held rewarded ad; loadRewardedAd starts a new load only while this is null.
     */
    var rewardedAd: RewardedAd? = null
    lateinit var movieDetailViewModel: MovieDetailViewModel
    @Inject
    lateinit var downloadRepository: ContentRepository
    @Inject
    lateinit var authRepository: AuthRepository
    lateinit var loginViewModel: LoginViewModel
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var itemAdapter: CastAdapter
    var media: Media? = null
    /**
     * The resume LiveData now being observed. loadMediaSources removes its observers before
     * replacing it, so repeated onResume calls do not stack observers on old sources.
     */
    private var resumeSource: LiveData<*>? = null
    @Inject
    lateinit var playbackController: RelatedMediaAdapter
    @Inject
    lateinit var adsManager: DetailState
    @JvmField var genreName: String? = null
    @JvmField var download: Download? = null

    @Inject
    lateinit var accountHolder: ProfileManager
    var maxRewardedAd: MaxRewardedAd? = null
    var wortiseRewardedAd: com.wortise.ads.rewarded.RewardedAd? = null
    @JvmField var maxInterstitialAd: MaxInterstitialAd? = null
    @JvmField var countDownTimer: CountDownTimer? = null
    @JvmField var binding: MovieDetailBinding? = null
    @Inject
    lateinit var settingsHolder: AdConfigProvider
    @JvmField var progressDialog: ProgressDialog? = null
    @Inject
    lateinit var userSession: CommentAdapter
    /**
     * Preference key whose stored value showReleaseYear compares with defaultPreferenceValue.
     */
    @Inject @field:Named("licenceKey")
    var preferenceKey: String? = null
    @Inject @field:Named("licenceDefault")
    var defaultPreferenceValue: String? = null
    /**
     * Both this field and finishOnExit use the same "licensed" qualifier, so they receive the same
     * injected value.
     */
    @Inject @field:Named("licensed")
    @JvmField var isPendingAction: Boolean = false
    @Inject @field:Named("licensed")
    var finishOnExit: Boolean = false
    var isAdShown: Boolean = false
    @JvmField var isLoading: Boolean = false
    @JvmField val selectedIds = HashSet<Any>()

    @Inject
    lateinit var playerHelper: PlayerManager

    /** The link extraction callback of extractStreamLinks; its pickers and error runnable reach the screen through it. */
    abstract class ServerLinksHandler(@JvmField val activity: MovieDetailsActivity) : QualityDialog.LinksCallback

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Fills or hides the resume row from one Resume result. A null resume hides the whole row,
         * including the loader.
         */
        @JvmStatic
        fun updateResumeProgress(activity: MovieDetailsActivity, resume: Resume?) {
            if (resume != null) {
                // The loader is hidden as soon as any non-null result arrives, whatever the match
                // below decides.
                activity.binding!!.resumeLoader.visibility =
                    View.GONE
                // A resume is shown only if it has a position, the signed-in user has an id equal
                // to the resume's user id, and the resume's device id equals this device's id.
                // Resumes from other users or devices are hidden.
                if (resume.getResumePosition() != null && activity.accountHolder.getUser().getId() != null
                    && activity.accountHolder.getUser().getId() == resume.getUserResumeId()
                    && resume.getDeviceId() == AppUtils.getDeviceId(activity)
                ) {
                    // Multiplying by 100.0 first makes the division run in floating point.
                    // Example: position 1800 and duration 7200 give 180000.0 / 7200 = 25.0, so the
                    // progress is 25. A zero duration gives Infinity, or NaN when the position is
                    // also 0, and toInt turns these into Int.MAX_VALUE or 0.
                    val duration: Double = resume.getResumePosition().toInt() * 100.0
                    val percentage = duration / resume.getMovieDuration().toInt()
                    activity.binding!!.resumeTitle.text = activity.media!!.getTitle()
                    // Remaining time comes from ResumeEpisodeMapper using the same integer
                    // duration, and is formatted by AppUtils.formatTime.
                    activity.binding!!.timeRemaining.text =
                        AppUtils.formatTime(
                            ResumeEpisodeMapper.remainingTime(
                                resume,
                                resume.getMovieDuration().toInt()
                            ), true
                        )
                    activity.binding!!.resumeProgressBar.progress = percentage.toInt()
                } else {
                    activity.binding!!.resumeProgressBar.progress =
                        0
                    activity.binding!!.resumeProgressBar.visibility =
                        View.GONE
                }

                // This block runs after the one above and overrides its visibility choices. It
                // checks the user id and the device id.
                if (resume.getResumePosition() != null && activity.accountHolder.getUser().getId() != null
                    && activity.accountHolder.getUser().getId() == resume.getUserResumeId()
                    && resume.getDeviceId() == AppUtils.getDeviceId(activity)
                ) {
                    activity.binding!!.resumeProgressBar.visibility =
                        View.VISIBLE
                    activity.binding!!.timeRemaining.visibility =
                        View.VISIBLE
                    activity.binding!!.resumeLayout.visibility =
                        View.VISIBLE

                } else {
                    activity.binding!!.resumeProgressBar.visibility =
                        View.GONE
                    activity.binding!!.timeRemaining.visibility =
                        View.GONE
                    activity.binding!!.resumeLayout.visibility =
                        View.GONE
                }
            } else {
                // No resume at all: every part of the resume row, loader included, is hidden.
                activity.binding!!.resumeProgressBar.visibility =
                    View.GONE
                activity.binding!!.timeRemaining.visibility =
                    View.GONE
                activity.binding!!.resumeLayout.visibility =
                    View.GONE
                activity.binding!!.resumeLoader.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Load Details using Media model or id
     */
    fun loadMovieDetails(id : String?) {
        // A Unity rewarded ad is loaded only when tt_2.c(accountHolder) does not return 1. The
        // load listener receives this activity.
        if (tt_2.c(accountHolder) != 1) {
            UnityAds.load(settingsHolder.getSettings().getUnityRewardPlacementId(), UnityAdsLoadListener(this))
        }

        // An id from the intent takes priority over the Media's id. If both are absent, media!!
        // throws.
        if (id != null) {
            movieDetailViewModel.getMovieDetails(id)
        } else {
            movieDetailViewModel.getMovieDetails(media!!.id)
        }

        // finishAffinity runs whenever the injected finishOnExit flag is false. The observer below
        // is still registered afterwards.
        if (!finishOnExit) {
            finishAffinity()
        }
        // Details fetched by getMovieDetails arrive through this LiveData, which is tied to this
        // activity's lifecycle.
        movieDetailViewModel.movieDetailMutableLiveData.observe(
            this,
            u_2(this, 1)
        )
    }

    /**
     * Requests a Google rewarded ad for the configured unit id. The callback receives this
     * activity.
     */
    fun loadRewardedAd() {
        if (rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()

            RewardedAd.load(this,
                settingsHolder.getSettings().getAdUnitIdRewarded(),
                adRequest,
                RewardedAdLoadCallback(this)
            )
        }
    }

    /**
     * Writes just the year of a yyyy-MM-dd date. Example: "2019-07-04" is parsed and shown as
     * "2019". Null or blank input clears the text. Input whose start does not match the pattern
     * throws ParseException.
     */
    @Throws(ParseException::class)
    fun showReleaseYear(date: String?) {
        if (date == null || date.trim()
                .isEmpty()
        ) {
            binding!!.releaseYear.text = ""
        } else {

            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            val format1: DateFormat = SimpleDateFormat("yyyy")

            // getString returns the default when nothing is stored, so both an unset key and a
            // stored default value lead to finishAffinity. The year is still written afterwards.
            if ((preferences.getString(
                    preferenceKey,
                    defaultPreferenceValue
                ) == defaultPreferenceValue)
            ) {

                finishAffinity()

            }


            val parsed_date = format.parse(date)
            binding!!.releaseYear.text = format1.format(parsed_date)
        }
    }

    /**
     * Shows a full-screen, bottom-anchored, non-cancelable dialog that lists a media's download
     * links. media!! throws if it is null.
     */
    fun showDownloadsDialog(media: Media?) {
        // custom dialog
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_downloads_list)
        dialog.setCancelable(false)

        val lp = ix_2.b(
            dialog.window,
            0
        )

        SdkCallbacks.copyDialogParams2(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        val listView =
            dialog.findViewById<RecyclerView>(R.id.rv_servers)
        val titlMovie =
            dialog.findViewById<TextView>(R.id.movietitle)
        val n_adapter = DownloadsListAdapter()

        titlMovie.text = media!!.getTitle()
        // A separate-download setting of 1 lists the Media's download entries; any other value
        // reuses its playable videos.
        n_adapter.links =
            if (settingsHolder.getSettings().getSeparateDownload() == 1) {
                media.getDownloads()
            } else {
                media.getVideos()
            }
        n_adapter.download = download
        n_adapter.context = this
        n_adapter.media = media
        n_adapter.repository = downloadRepository
        n_adapter.config = settingsHolder
        n_adapter.notifyDataSetChanged()
        // A one-column grid behaves as a plain vertical list.
        listView.layoutManager = GridLayoutManager(
            this,
            1
        )
        listView.addItemDecoration(GridSpacingItemDecoration(3, AppUtils.dpToPx(this, 0)))
        listView.adapter = n_adapter


        // The window attributes are applied after show, once the dialog's window has been set up.
        dialog.show()
        dialog.window!!.attributes = lp
        val close =
            dialog.findViewById<View>(R.id.bt_close)
        close.setOnClickListener(
            DismissDialogClickListener(
                dialog,
                0
            )
        )

        dialog.show()
        dialog.window!!.attributes = lp
    }


    /**
     * Loads the saved position for the media id and routes it to updateResumeProgress through the
     * observers below. With offline resume enabled it reads the local database, keyed by media id
     * alone for the main account or by profile or user id otherwise; without it, it asks the
     * server. Integer.parseInt throws NumberFormatException for a null or non-numeric id.
     */
    @SuppressLint("SetTextI18n")
    fun loadMediaSources(id: String?) {
        binding!!.resumeLoader.visibility =
            View.VISIBLE

        if (settingsHolder.getSettings().getResumeOffline() == 1) {
            if (preferences.getBoolean("main_account", false)) {
                downloadRepository.resumeDao.getResume(Integer.parseInt(id)).also { resumeSource?.removeObservers(this); resumeSource = it }.observe(
                    this, SettingsObserver(
                        this, 3
                    )
                )
            } else {
                val profileId: Int?
                profileId = if (settingsHolder.getSettings().getProfileSelection() == 1) {
                    accountHolder.getProfile().getId()
                } else {
                    accountHolder.getUser().getId()
                }
                // With no user or profile id (signed out, or no profile picked) there is no resume: the bar stays hidden
                downloadRepository.resumeDao.getResumeByProfile(
                    Integer.parseInt(id),
                    profileId ?: return updateResumeProgress(this, null)
                ).also { resumeSource?.removeObservers(this); resumeSource = it }.observe(
                    this, SettingsObserver(
                        this, 3
                    )
                )
            }
        } else {
            // The server path shows the loader the same way the offline path does at the top.
            binding!!.resumeLoader.visibility =
                View.VISIBLE
            // Fetch the saved position from the server and publish it to the view model's resume data
            val viewModel = movieDetailViewModel
            val apiKey = viewModel.settingsManager.getSettings().apiKey
            val source = com.applovin.impl.sdk.ad.k_2.b(
                viewModel.mediaRepository.apiService.getMovieResume(id, apiKey).subscribeOn(Schedulers.io())
            )
            val resumeLiveData = viewModel.resumeLiveData
            val observer = source.subscribe(
                com.google.android.exoplayer2.analytics.c_2(resumeLiveData, 5),
                com.amazon.aps.ads.activity.a_2(viewModel)
            )
            // The subscription is kept in the view model's composite disposable, not in this
            // activity.
            viewModel.compositeDisposable.add(observer)
            // Earlier observers are removed first, because onResume calls this method on every
            // return and would otherwise register another observer each time.
            movieDetailViewModel.resumeLiveData.removeObservers(this)
            movieDetailViewModel.resumeLiveData.observe(
                this, com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.d_2(
                    this, 3
                )
            )
        }
    }


    /**
     * Chooses how to play a movie, in this order: the vidsrc setting opens an embed page built
     * from the TMDB id; no videos shows an error; the server-dialog setting lets the user pick a
     * server; otherwise only the first video is used.
     */
    fun playMedia(media: Media) {
        if (settingsHolder.getSettings().getVidsrc() == 1) {
            val stringBuilder = "https://vidsrc.xyz/embed/movie/" + media.getTmdbId()

            val intent = Intent(this, EmbedActivity::class.java)
            intent.putExtra(
                "link",
                stringBuilder
            )
            startActivity(intent)
            return
        }
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showError(this)
            return
        }
        if (settingsHolder.getSettings().getServerDialogSelection() == 1) {
            val linksList = media.getVideos()
            // custom dialog
            val links = linksList.size
            val linksServers = arrayOfNulls<String>(links)
            // Each label is the server name, or "server - lang" when the language setting is 1;
            // for example "S1 - en".
            for (i in 0 until media.getVideos()
                .size) {
                linksServers[i] =
                    if (settingsHolder.getSettings().getServerLanguage() == 1) {
                        ((media.getVideos()[i])).getServer() + " - " + (media.getVideos())[i].getLang()
                    } else {
                        ((media.getVideos()[i])).getServer()
                    }
            }

            val dialog = Dialog(this)
            dialog.setContentView(R.layout.custom_dialog)
            dialog.setCancelable(false)
            val rv = et_2.c(
                0,
                dialog.window,
                dialog,
                R.id.recyclerView
            ) as RecyclerView
            rv.layoutManager = LinearLayoutManager(this)
            val gridList: MutableList<String?> = ArrayList(linksServers.size)
            for (i in linksServers.indices) {
                gridList.add(linksServers[i])
            }

            // The picker receives an unmodifiable copy of the labels. The click listener gets the
            // dialog and media to act on the chosen row.
            val gridListImmutable =
                Collections.unmodifiableList(gridList)
            val adapter =
                BottomSheetPicker(gridListImmutable)
            rv.adapter = adapter
            val close = dialog.findViewById<View>(R.id.bt_close)
            close.setOnClickListener(
                CloseDialogListener(
                    dialog, 1
                )
            )
            adapter
                .clickListener = ItemSelectListener(this, dialog, media)
            dialog.show()
        } else {
            val item = media.getVideos()[0]
            // User agent and referer go into global AppConstants fields that playInExternalPlayer
            // later sends as HTTP headers. Empty values leave the previous contents in place.
            if (!item.getUserAgent().isNullOrEmpty()) {
                AppConstants.appName = item.getUserAgent()
            }

            if (!item.getReferer().isNullOrEmpty()) {
                AppConstants.userToken = item.getReferer()
            }
            // Embed links open in EmbedActivity. Links from supported hosts are resolved first
            // through extractStreamLinks, at position 0.
            if (item.getEmbed() == 1) { // embed link
                val url = item.getLink()
                val intent = Intent(this, EmbedActivity::class.java)
                intent.putExtra("link", url)
                startActivity(intent)

            } else if (item.getSupportedHosts() == 1) {
                extractStreamLinks(
                    media,
                    0,
                    item
                )
            } else {
                // The external player is used only when the default-player setting is 0 and
                // tt_2.c(accountHolder) does not return 1; every other case uses the in-app
                // player.
                if (settingsHolder.getSettings().getDefaultPlayer() == 0 && !(tt_2.c(accountHolder) == 1)) {
                    val url = item.getLink()
                    val stream = media.getVideos()[0]
                    playInExternalPlayer(media, url)
                } else {
                    // else Load EasyPlex Player
                    playInPlayer(media, item.getLink(), item)
                }
            }
        }
    }

    /**
     * Show a dialog that contains a subscription link
     * and watch ads to play button
     */
    fun showSubscribeDialog(
        media: Media?,
        offline: Boolean
    ) {

        // custom dialog
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_subscribe)
        dialog.setCancelable(false)


        val lp = ix_2.b(
            dialog.window,
            0
        )
        SdkCallbacks.copyDialogParams2(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        // The go-pro text uses DetailNavigationClickListener with code 2. The watch-ads button
        // receives the media and the offline flag so it can continue playback after the ad.
        val premium = dialog.findViewById<View>(R.id.text_view_go_pro)
        premium.setOnClickListener(DetailNavigationClickListener(2, this, dialog))
        val watch = dialog.findViewById<View>(R.id.view_watch_ads_to_play)
        watch.setOnClickListener(
            WatchAdsClickListener(
                this, media, offline,
                dialog
            )
        )
        val close =
            dialog.findViewById<View>(R.id.bt_close)
        close.setOnClickListener(
            CloseClickListener(
                dialog,
                0
            )
        )

        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Starts EasyPlexMainPlayer with a playback request, then records genre history. source may be
     * null only when the vidsrc setting is 1, because each source!! below is reached only when
     * that setting is not 1.
     */
    fun playInPlayer(
        media: Media,
        url: String?,
        source: StreamLink?
    ) {
        // A null source leaves the server name empty.
        val maxDownload = if (source == null) {
            ""
        } else {
            source.getServer()
        }
        // Play with Easyplex video player
        val in2Easyplex =
            Intent(this, EasyPlexMainPlayer::class.java)
        // genreName ends as the name of the last genre in the list, and the request below carries it.
        for (genre in media.getGenres()) {
            genreName = genre.name
        }
        // With vidsrc on, HLS is forced to 1 and the DRM fields are null or 0. Otherwise HLS and
        // DRM settings come from the chosen StreamLink.
        val req = PlaybackRequestFactory.create(
            media.id,
            null,
            maxDownload,
            "0",
            media.getTitle(),
            url,
            media.getPosterPath(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            media.getPremium(),
            if (settingsHolder.getSettings().getVidsrc() == 1) {
                1
            } else {
                source!!.getHls()
            },
            media.getTmdbId(),
            media.getImdbExternalId(),
            media.getHasRecap().toInt(),
            media.getSkipRecapStartIn().toInt(),
            genreName,
            null,
            media.getVoteAverage(),
            if (settingsHolder.getSettings().getVidsrc() == 1) {
                null
            } else {
                source!!.getDrmUuid()
            },
            if (settingsHolder.getSettings().getVidsrc() == 1) {
                null
            } else {
                source!!.getDrmLicenceUri()
            },
            if (settingsHolder.getSettings().getVidsrc() == 1) {
                0
            } else {
                source!!.getDrm()
            }
        )
        in2Easyplex.putExtra("easyplex_media_key", req)
        in2Easyplex.putExtra("movie", media)

        startActivity(in2Easyplex)


        // History is recorded after the player is launched, using the same last genre name the
        // request carries.
        HistoryRecorder.recordGenreHistory(
            media,
            accountHolder,
            downloadRepository,
            genreName,
            playerHelper,
            settingsHolder
        )
    }

    fun playInExternalPlayer(
        media: Media,
        url: String?
    ) {
        val intent = Intent(
            Intent.ACTION_VIEW
        )
        intent.setDataAndType(Uri.parse(url), "video/*")
        intent.setPackage("com.player.alanet")
        intent.putExtra("title", AppUtils.currentTitle)
        intent.putExtra("poster", media.getPosterPath())
        // The user agent and referer set in playMedia are sent as one Bundle under two extra keys,
        // the standard media HTTP-headers key and "headers".
        val bundle = Bundle()
        bundle.putString(
            "User-Agent",
            AppConstants.appName
        )
        bundle.putString("Referer", AppConstants.userToken)
        intent.putExtra(
            "android.media.intent.extra.HTTP_HEADERS",
            bundle
        )
        intent.putExtra("headers", bundle)
        intent.putExtra("secure_uri", true)


        // If that package is not installed, startActivity throws ActivityNotFoundException and an
        // l0_2 runnable is posted to the UI thread.
        try {
            // Try to launch external video player app

            startActivity(intent)
        } catch (ae: ActivityNotFoundException) {
            runOnUiThread(
                l0_2(
                    this,
                    8
                )
            )
        }
    }

    /**
     * Resolves playable links for a hosted StreamLink. It creates a QualityDialog and a
     * non-cancelable progress dialog, attaches the callback, starts resolve, and then shows the
     * progress dialog, which the callback dismisses when results come back.
     */
    fun extractStreamLinks(
        media: Media,
        position: Int,
        finalItem: StreamLink
    ) {
        val quality = QualityDialog(this)
        progressDialog = ProgressDialog(this, R.style.AlertDialogStyle2)
        progressDialog!!.setCancelable(false)
        quality.callback =
            object : ServerLinksHandler(this) {
                override fun onLinksLoaded(
                    links: ArrayList<StreamItem>?,
                    success: Boolean
                ) {
                    // Dismissing can throw IllegalArgumentException when the dialog's window is no
                    // longer attached, so that case is ignored.
                    try {
                        if (progressDialog != null) progressDialog!!.dismiss()
                    } catch (ex: IllegalArgumentException) {
                    }

                    if (success) {
                        // Each resolved link becomes a quality label; for example, two links
                        // labelled 720p and 1080p give a two-row list. A successful but empty or
                        // null result shows a "NULL" message instead.
                        if (links != null && !links.isEmpty()) {
                            val items = arrayOfNulls<String>(links.size)
                            for (i in links.indices) {
                                items[i] = links.get(i).quality
                            }
                            // custom dialog
                            val dialog = Dialog(this@MovieDetailsActivity)
                            dialog.setContentView(R.layout.custom_dialog_quality)
                            dialog.setCancelable(false)
                            val rv =
                                et_2.c(
                                    0,
                                    dialog.window,
                                    dialog,
                                    R.id.recyclerView
                                ) as RecyclerView
                            rv.layoutManager = LinearLayoutManager(
                                this@MovieDetailsActivity
                            )
                            val adapter = QualityAdapter(
                                listOf(
                                    *items
                                )
                            )
                            rv.adapter = adapter
                            val close = dialog.findViewById<View>(
                                R.id.bt_close
                            )
                            close.setOnClickListener(
                                RewardedAdCallback(dialog, 1)
                            )
                            // Picking a quality passes the whole links list, the original position
                            // and the source item to ServerSelectListener.
                            adapter
                                .itemClickCallback = ServerSelectListener(
                                this,
                                dialog,
                                media,
                                links,
                                position,
                                finalItem
                            )

                            dialog.show()
                        } else {
                            AppUtils.showMessage(
                                applicationContext,
                                "NULL"
                            )
                        }
                    } else {
                        // On failure, the first link is still played with the same player choice
                        // as playMedia: external only for default player 0 when
                        // tt_2.c(accountHolder) does not return 1. This expects links to be
                        // non-null and non-empty; links!! or get(0) throws otherwise.
                        if (settingsHolder.getSettings().getDefaultPlayer() == 0) {
                            if (tt_2.c(accountHolder) == 1) {
                                playInPlayer(media, links!!.get(0).url, finalItem)
                            } else {
                                val stream = media.getVideos()[position]
                                playInExternalPlayer(media, links!!.get(0).url)
                            }
                        } else {
                            playInPlayer(media, links!!.get(0).url, finalItem)
                        }
                    }
                }

                // Resolution errors post a ServerErrorRunnable to the UI thread with the position
                // and media.
                override fun onError() {
                    runOnUiThread(
                        ServerErrorRunnable(
                            this,
                            position,
                            media,
                            0
                        )
                    )
                }
            }
        progressDialog!!.setMessage("\u064a\u0631\u062c\u0649 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631....")
        // The negative button is handled by DialogButtonClickListener with code 0.
        progressDialog!!.setButton(
            DialogInterface.BUTTON_NEGATIVE,
            "\u0627\u0644\u063a\u0627\u0621",
            DialogButtonClickListener(this, 0)
        )
        quality.resolve(finalItem.getLink())
        progressDialog!!.show()
    }



    /**
     * Injection runs before super.onCreate, so injected fields are set before any later code reads
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        AppUtils.applyWindowFlags(this)
        AppUtils.setupWindow(this, true, 0)

        val transform: MovieDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.item_movie_detail)
        binding = transform


        adsManager.player.setAutoPlay(settingsHolder.getSettings().getAutoPlay() == 1)
        if (AppUtils.hasNavigationBar(this)) {
            AppUtils.hideNavigationBar(this)
        }
        val details = intent
        // API 33 and above read the Media through MovieIntentHelper; older versions use
        // getParcelableExtra with the "movie" key. The "id" extra below can replace the Media's id
        // when loading details.
        media =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                MovieIntentHelper.getMovieExtra(details) as Media?
            } else {
                details.getParcelableExtra<Media>("movie")
            }
        val id = details.getStringExtra("id")

        if (settingsHolder.getSettings().getHideDetailActions() == 1) {
            binding!!.detailActions.isVisible = false
            binding!!.detailActionsDivider.isVisible = false
        }
        // The configured network name is compared with string resources to decide which rewarded
        // ad object is prepared.
        val adNetwork = settingsHolder.getSettings().getDefaultRewardedNetworkAds()


        Appodeal.initialize(
            this,
            settingsHolder.getSettings().getAppodealAppKey(),
            Appodeal.REWARDED_VIDEO
                    or Appodeal.BANNER
                    or Appodeal.INTERSTITIAL,
            InitializationCallback()
        )
        IronSource.init(
            this,
            settingsHolder.getSettings().getIronsourceAppKey(),
            IronSource.AD_UNIT.REWARDED_VIDEO,
            IronSource.AD_UNIT.INTERSTITIAL,
            IronSource.AD_UNIT.BANNER
        )
        // The AppLovin interstitial is created only for a non-empty unit id.
        if ((settingsHolder.getSettings().getApplovinInterstitialUnitId() != null) && (settingsHolder.getSettings().getApplovinInterstitialUnitId().isNotEmpty())) {
            maxInterstitialAd = MaxInterstitialAd(settingsHolder.getSettings().getApplovinInterstitialUnitId(), this)
        }
        if (getString(R.string.wortise) == adNetwork) {

            // Create a new rewarded ad instance
            wortiseRewardedAd = com.wortise.ads.rewarded.RewardedAd(this, settingsHolder.getSettings().getWortiseRewardUnitId())

        } else if (getString(R.string.applovin) == adNetwork) {
            maxRewardedAd =
                MaxRewardedAd.getInstance(settingsHolder.getSettings().getApplovinRewardUnitId(), this)


        } else if (getString(R.string.wortise) == adNetwork) {
            wortiseRewardedAd = com.wortise.ads.rewarded.RewardedAd(this, settingsHolder.getSettings().getWortiseRewardPlacementId())

        } else if (getString(R.string.vungle) == adNetwork) {
            val appID = settingsHolder.getSettings().getVungleRewardPlacementName()
            VungleAdListener()

        } else if (getString(R.string.ironsource) == adNetwork) {
            IronSource.loadRewardedVideo()
        }


        // The view models must exist before loadMovieDetails, which uses movieDetailViewModel
        // right away.
        movieDetailViewModel =
            ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]

        loginViewModel =
            ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]

        // The screen starts in a loading state with the actions and bottom content hidden until
        // details arrive.
        binding!!.loadingIndicator.isVisible = true
        binding!!.errorLayout.isVisible = false

        binding!!.detailActions.isVisible = false
        binding!!.bottomContent.isVisible = false


        loadMovieDetails(id)


        binding!!.trailersRecyclerView.isNestedScrollingEnabled = false
        binding!!.trailersRecyclerView.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding!!.trailersRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(1, AppUtils.dpToPx(this, 0))
        )

        // The Google rewarded ad is requested only when a unit id is configured.
        if (settingsHolder.getSettings().getAdUnitIdRewarded() != null) {
            loadRewardedAd()
        }

        if (settingsHolder.getSettings().getShowExtraSections() != 1) {
            binding!!.extraSection.visibility =
                View.GONE
            binding!!.extraSectionTitle.visibility =
                View.GONE
        }
    }

    /**
     * Releases banner views, AppLovin and Appodeal ad objects, and Glide's memory cache. binding
     * is cleared last, so any binding!! use after this throws.
     */
    override fun onDestroy() {
        binding!!.bannerContainer.removeAllViews()
        binding!!.bannerContainer.removeAllViewsInLayout()
        if (maxRewardedAd != null) {
            maxRewardedAd = null
        }
        if (media != null) media = null
        // Each of the three Appodeal ad types initialised in onCreate is destroyed here.
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)

        Glide.get(this).clearMemory()
        binding = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        IronSource.onPause(this)
    }

    /**
     * Reloads the resume state on every return to the screen. media!! requires the intent to have
     * carried a Media; starting with only an "id" extra makes this throw.
     */
    override fun onResume() {
        AppUtils.applyFlagSecure(settingsHolder.getSettings().getFlagSecure(), this)
        loadMediaSources(media!!.id)
        super.onResume()
        IronSource.onResume(this)
    }


    /**
     * Shows a confirmation with the title once an add-to-watchlist call emits a value. Errors,
     * completion and subscription are ignored.
     */
    class AddWatchlistCallback(
        private val activity: MovieDetailsActivity,
        private val media: Media
    ) : Observer<Any> {
        override fun onSubscribe(b_: Disposable) {
        }

        override fun onNext(o: Any) {
            // The emitted value must be a CommentModel; any other type throws ClassCastException
            // before the message appears.
            val commentData = o as CommentModel
            AppUtils.showMessage(
                activity.getApplicationContext(),
                "Added " + media.getTitle() + " To Watchlist"
            )
        }

        override fun onError(throwable: Throwable) {
        }

        override fun onComplete() {
        }
    }

    /**
     * Shows the remove-from-watchlist string resource when the call emits. The cast to
     * CommentModel has the same requirement as in AddWatchlistCallback, and errors are ignored.
     */
    class RemoveWatchlistCallback(private val activity: MovieDetailsActivity) : Observer<Any> {
        override fun onSubscribe(b_: Disposable) {
        }

        override fun onNext(o: Any) {
            val commentData = o as CommentModel
            AppUtils.showMessage(
                activity.getApplicationContext(),
                activity.getString(R.string.remove_watch_list)
            )
        }

        override fun onError(throwable: Throwable) {
        }

        override fun onComplete() {
        }
    }
}
