/*
 * Runs the full-screen player screen: it turns the current PlayerUiModel item into a
 * PlaybackRequestFactory, starts it through startPlayback or resumePlayback, and then looks up a
 * resume point and records watch history. Both start methods rebuild the media source factory,
 * hand the request to the PlaybackController and restart the player. mediaType drives nearly every
 * branch: "0" keys resume points by mediaId, while "1" and "anime" key them by episodeId and walk
 * a season's episode list. Progress and history go either to local rows, written by actions queued
 * on Schedulers.io() whose handles join disposables, or to the API, as the resumeOffline setting
 * chooses. setupPlayer links the holder, controller, ad schedule, listener holder and speed
 * controller, so it has to run before onPlaybackProgress and showPlaybackSpeedDialog, and
 * onBackPressed takes those links apart again.
 */
package com.alsavex.alaelnet.ui.player.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.WebBackForwardList
import android.webkit.WebHistoryItem
import android.webkit.WebView
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.bridge.DelegatingCallback
import clicks.AnimeEpisodesClickListener
import clicks.AnimePanelClickListener
import clicks.AudioClickListener
import app.ui.listeners.ButtonClickListener
import app.vallevo.listeners.DismissClickListener
import clicks.EpisodesPanelClickListener
import clicks.GenreClickListener
import clicks.GoProClickListener
import clicks.MediaDetailsClickListener
import clicks.MediaPanelClickListener
import clicks.RefreshClickListener
import clicks.SeriePanelClickListener
import clicks.SpeedClickListener
import clicks.StreamingPanelClickListener
import clicks.SubtitlesPanelClickListener
import com.alsavex.alaelnet.EasyPlexApp
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.data.local.entity.History
import com.alsavex.alaelnet.data.model.media.Resume
import com.alsavex.alaelnet.ui.downloadmanager.ui.settings.SettingsObserver2
import com.alsavex.alaelnet.ui.search.TypedForwarder2
import com.alsavex.alaelnet.ui.streaming.StreamingClickListener
import com.alsavex.alaelnet.ui.streaming.StreamingDismissClickListener
import com.alsavex.alaelnet.ui.streaming.StreamingGenreObserver
import com.alsavex.alaelnet.ui.streaming.StreamingMediaObserver
import com.alsavex.alaelnet.ui.viewmodels.PlayerViewModel
import com.applovin.impl.b50
import com.applovin.impl.ix_2
import com.applovin.impl.nv_2
import com.applovin.impl.oz_2
import com.applovin.impl.sdk.ad.h_2
import com.applovin.impl.sdk.ad.i_2
import com.applovin.impl.sdk.ad.k_2
import com.applovin.impl.tt_2
import com.applovin.mediation.ads.MaxInterstitialAd
import com.appodeal.ads.Appodeal
import com.criteo.publisher.a1_2
import com.criteo.publisher.i0_2
import com.criteo.publisher.x0_2
import com.criteo.publisher.y0_2
import com.criteo.publisher.z0_2
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.collect.ImmutableList
import androidx.core.content.ContextCompat as PermissionHelper
import controller.PlaybackController
import controls.DialogProvider
import controls.PlayerUiCallbacks
import app.future.BinaryFieldUtils
import dialogs.SpeedController
import dialogs.SpeedSelectListener
import dialogs.TrackApplyListener
import dialogs.TrackSelectionDialog
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import app.episode.EpisodeDetail
import app.episode.StreamSource
import events.PlayerEvent
import resolver.QualityDialog
import inject.Injector
import java.lang.ref.WeakReference
import java.time.Duration
import streams.StreamItem
import lists.SerieStreamObserver
import playback.PlaybackRequestFactory
import playback.PlaybackState
import app.ads.MediaAdapter2
import app.model.HomeData
import observers.EpisodeStreamObserver
import overlay.FadeOutListener
import overlay.InterstitialOverlay
import playlist.Playlist
import quality.QualitySelector
import repository.ContentRepository as MediaRepository
import repository.SessionRepository
import session.ListenersHolder
import session.PlayerHolder
import speed.DisplayMode
import speed.PlaybackSpeed
import states.AdsPlayingState
import states.WebPlayerState
import io.reactivex.Observer
import tracking.TrackingHelper
import uimodel.PlayerUiModel
import app.ui.AppUtils
import app.ui.DialogHelper
import web.WebPlayerListener
import app.util.DialogUtils as DialogWindows
import ads.AdSchedule
import ads.AdsCallback
import analytics.MediaEventListener
import analytics.PlaybackAnalytics
import adapters.AudioAdapter
import adapters.CastAdapter
import adapters.DownloadAdapter
import app.ads2.EpisodeAdapter
import adapters.MediaListListener
import adapters.QualityAdapter
import adapters.RelatedAdapter
import adapters.ServerAdapter
import adapters.SourcesAdapter
import app.ads2.SubtitleAdapter
import adapters.SubtitleHelper
import base.AnimeQualityClickListener
import base.AnimeResumeObserver
import base.AnimeServersObserver
import base.AnimeSubtitlesObserver
import base.CastClickListener
import playback.listeners.DialogDismissListener
import base.EpisodeQualityClickListener
import base.MovieMediaObserver
import base.MovieServersObserver
import base.MovieSubtitlesObserver
import base.OpenSubsMovieObserver
import base.OpenSubsObserver
import playback.listeners.PlaybackObserver
import playback.listeners.PlayerActivityInterface
import base.ScrapedSubtitlesObserver
import base.SerieDetailsObserver
import base.SerieServersObserver
import base.SerieSubtitlesObserver
import playback.listeners.SubtitleDialogObserver
import playback.listeners.SubtitleListObserver
import buttons.MovieActionClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import io.reactivex.Observable
import managers.AccountManager

/**
 * Every member reads itemModel as PlayerUiModel, so the base class must hold that type there or
 * each cast throws ClassCastException. Several entry points (createInterstitialView,
 * loadSubtitles, playNextEpisode, onCreate, onPlaybackProgress) call finishAffinity() whenever the
 * string stored in prefs under prefsCheckKey equals prefsCheckDefault. That includes the case
 * where nothing is stored, since getString then returns the default. onDismiss serves the dialogs
 * that register this activity as their dismiss listener.
 */
open class EasyPlexMainPlayer : PlayerActivityInterface(), PlayerUiCallbacks, MediaListListener,
    DialogInterface.OnDismissListener {

    /**
     * Created in onCreate only when the AppLovin interstitial unit id in settings is non-null and
     * non-empty; otherwise it stays null.
     */
    @JvmField
    var maxInterstitialAd: MaxInterstitialAd? = null

    /**
     * Request most recently built by onRetry, playEpisode or playAnimeEpisode. startPlayback works
     * on its argument and on playbackRequest, not on this field.
     */
    @JvmField
    var currentMediaSource: PlaybackRequestFactory? = null

    @JvmField
    var adMobInterstitial: InterstitialAd? = null

    /**
     * Read with !! in savePlaybackProgress, setupPlayer and both start methods, so it must be set
     * before any of them runs. onBackPressed empties the controller's own references but leaves
     * this field pointing at it.
     */
    @JvmField
    var playbackController: PlaybackController? = null

    /**
     * setupPlayer fills it with the player, ad view group and web view and gives the controller a
     * WeakReference to it. savePlaybackProgress writes the current position into resumePosition;
     * onNewIntent resets it to C.TIME_UNSET.
     */
    @JvmField
    var playerHolder: PlayerHolder? = null

    /**
     * Passed to listenersHolder in setupPlayer; a null field gives the holder a null reference
     * rather than a WeakReference to null.
     */
    @JvmField
    var adsCallback: AdsCallback? = null

    /**
     * Created by setupPlayer around playbackController. onPlaybackProgress dereferences it with
     * !!, so a progress tick before setupPlayer would throw.
     */
    @JvmField
    var adSchedule: AdSchedule? = null

    /**
     * Handed to playbackController in setupPlayer together with mediaListener; onBackPressed
     * clears the controller's copies of both.
     */
    @JvmField
    var analyticsListener: PlaybackAnalytics? = null

    @JvmField
    var mediaListener: MediaEventListener? = null

    /**
     * The controller holds this listener only through a WeakReference, so this field is the strong
     * reference that keeps it from being collected.
     */
    @JvmField
    var webPlayerListener: WebPlayerListener? = null

    /**
     * setupPlayer fills it with weak references to adsCallback, this activity, adSchedule and
     * dialogProvider and then gives it to the controller. That method uses it with !!, so it must
     * be set first.
     */
    @JvmField
    var listenersHolder: ListenersHolder? = null

    @JvmField
    var dialogProvider: DialogProvider? = null

    /**
     * setupPlayer points it weakly at the player and this activity. showPlaybackSpeedDialog reads
     * it with !!, and onBackPressed dismisses its dialog and sets the field to null, so a later
     * showPlaybackSpeedDialog call would throw.
     */
    @JvmField
    var speedController: SpeedController? = null

    /**
     * reset() is called on it, with !!, just before playNextEpisode plays a premium episode.
     */
    @JvmField
    var trackHelper: TrackingHelper? = null

    /**
     * Must be non-null whenever onAutoplayChanged runs, because each call writes autoplay_check
     * through it.
     */
    @JvmField
    var prefsEditor: SharedPreferences.Editor? = null

    /**
     * Source of apiService, subtitleService, resumeDao, fetchServerConfig and fetchValleVo. Every
     * use is !!, so it must be set before any panel, resume or subtitle method runs.
     */
    @JvmField
    var dataRepository: MediaRepository? = null

    @JvmField
    var sessionRepository: SessionRepository? = null

    @JvmField
    var subtitleHelper: SubtitleHelper? = null

    @JvmField
    var sourcesHolder: SourcesAdapter? = null

    @JvmField
    var qualityAdapter: QualityAdapter? = null

    @JvmField
    var serverAdapter: ServerAdapter? = null

    @JvmField
    var downloadAdapter: DownloadAdapter? = null

    /**
     * Replaced by a new adapter on every showSeasonEpisodes call.
     */
    @JvmField
    var episodeAdapter: EpisodeAdapter? = null

    /** The signed-in account, which the episodes panel checks before an episode plays. */
    lateinit var accountManager: AccountManager

    @JvmField
    var relatedAdapter: RelatedAdapter? = null

    @JvmField
    var castAdapter: CastAdapter? = null

    @JvmField
    var audioAdapter: AudioAdapter? = null

    @JvmField
    var subtitleAdapter: SubtitleAdapter? = null

    /**
     * Taken from binding.bottomSheet in onCreate; showBottomSheet collapses it when it is expanded
     * before opening the dialog sheet.
     */
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * A new dialog is built and stored here on each showBottomSheet call, so onBackPressed cancels
     * only the one stored last.
     */
    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Rebuilt from scratch by updateWatchHistory, saveWatchHistory and the direct path of
     * playEpisode, each of which then queues an action built with this activity on
     * Schedulers.io(). Because it is one shared field, each rebuild replaces whatever record an
     * earlier call left here.
     */
    @JvmField
    var watchHistory: History? = null

    /**
     * Filled by the local branch of savePlaybackProgress just before it queues its background
     * action.
     */
    @JvmField
    var resumeData: Resume? = null

    /**
     * The from_download intent extra, read in onCreate. savePlaybackProgress calls
     * updateWatchHistory only when it is non-null, non-empty and not "yes".
     */
    @JvmField
    var fromDownloadExtra: String? = null

    @JvmField
    var sourceUrl: String? = null

    /**
     * Collects handles of the background history and resume writes. onBackPressed clears them.
     */
    @JvmField
    val disposables = CompositeDisposable()

    /** The suggestions row under the player; RelatedLoader's results are submitted to it. */
    @JvmField
    var suggestionsAdapter = MediaAdapter2(this)

    /** The paged list of the genres panel (binding.recyclerView). */
    @JvmField
    var pagedAdapter = MediaAdapter2(this)

    /**
     * Set by createInterstitialView to true unless playbackType is "1". onCreate copies its
     * negation into showAds, so at that moment it still holds false unless createInterstitialView
     * has already run.
     */
    @JvmField
    var isNotStreaming = false

    @JvmField
    var seekCount = 0

    @JvmField
    var self: EasyPlexMainPlayer? = this

    @JvmField
    val stringLiveData = MutableLiveData<String>()

    @JvmField
    val lowBitrateParams: QualitySelector.Constraints

    @JvmField
    val highBitrateParams: QualitySelector.Constraints

    init {

        MutableLiveData<String>()

        // Each builder sets lowerLevel and upperLevel to the same number it passes to setLevel, so
        // each constraint pins the adaptive range to a single level: 6 for lowBitrateParams, 4 for
        // highBitrateParams.
        val lowRes = QualitySelector.Constraints.Builder()
        lowRes.adaptive = true
        lowRes.setLevel(6)
        lowRes.lowerLevel = 6
        lowRes.upperLevel = 6

        lowBitrateParams = lowRes.build()

        val highRes = QualitySelector.Constraints.Builder()
        highRes.adaptive = true
        highRes.setLevel(4)
        highRes.lowerLevel = 4
        highRes.upperLevel = 4
        highBitrateParams = highRes.build()

    }

    /**
     * Returns null and closes the task when the pref check fails. It also returns null when
     * itemModel is null, because the let block is then skipped. Otherwise the overlay gets the
     * model. When autoHideOverlay is true, its preroll image fades from alpha 1 to 0 over 500 ms
     * with FadeOutListener attached. The overlay is returned even when its binding is null, with
     * the model set on the overlay but not on a binding.
     */
    final override fun createInterstitialView(): InterstitialOverlay? {

        return if (prefs.getString(prefsCheckKey, prefsCheckDefault) == prefsCheckDefault) {
            finishAffinity()
            null
        } else {
            // Any playbackType other than "1", null included, counts as not streaming.
            isNotStreaming = playbackType != "1"
            val adView = InterstitialOverlay(baseContext)
            val adsModel = itemModel as PlayerUiModel?
            adsModel?.let { adsModelNotNull ->
                adView.model = adsModelNotNull
                val overlayBinding = adView.binding
                if (overlayBinding != null) {
                    overlayBinding.setModel(adsModelNotNull)

                    if (adsModelNotNull.autoHideOverlay.get() == true) {
                        val anim: Animation = AlphaAnimation(1.0f, 0.0f)
                        anim.duration = 500
                        adView.binding.prerollImage.startAnimation(anim)
                        anim.setAnimationListener(FadeOutListener())
                    }
                }
                adView
            }
        }
    }

    /** The owner a resume point is kept and looked up under: the chosen profile when profileSelection == 1, else the user. */
    private fun resumeOwner(): Int? = if (appSettings.settings.profileSelection == 1) profileHolder.profile.id else profileHolder.user.id

    /**
     * When progressDisabled is set nothing is saved, but the fromDownloadExtra check at the end
     * runs either way. Otherwise the position first goes into playerHolder.resumePosition whenever
     * the player is not in STATE_IDLE (1). A resume point is then saved only for an item with
     * non-empty mediaId and mediaType whose player is neither idle nor in STATE_ENDED (4).
     */
    final override fun savePlaybackProgress() {

        if (!(itemModel as PlayerUiModel).progressDisabled.get()) {

            val currentPlayer: Player? = player
            if (currentPlayer != null && playerHolder != null && currentPlayer.playbackState != 1) {
                player.currentMediaItemIndex
                // Seekable items store the position clamped at 0, so -40 ms becomes 0; unseekable
                // items store C.TIME_UNSET.
                val currentPosition = if ((player as BasePlayer).isCurrentMediaItemSeekable) Math.max(
                    0L,
                    player.currentPosition
                ) else C.TIME_UNSET
                playerHolder!!.resumePosition = currentPosition
            }

            val currentMediaIsWeb = playbackController!!.currentState is AdsPlayingState

            if (!(itemModel as PlayerUiModel).mediaId.isEmpty() && !(itemModel as PlayerUiModel).mediaType.isEmpty()) {

                val activePlayer: Player? = player
                if (activePlayer != null && playerHolder != null && activePlayer.playbackState != 1 && player.playbackState != 4) {
                    // Index, duration and position are captured once and saved together. Duration
                    // and position are Long milliseconds cut to Int by toInt(), which keeps the
                    // low 32 bits. C.TIME_UNSET (Long.MIN_VALUE + 1) therefore becomes 1, so an
                    // unseekable item or an unknown duration is saved as 1, and values above
                    // Int.MAX_VALUE ms wrap.
                    val userCmShouldWatchInit = player.currentMediaItemIndex
                    //full duration
                    val fullDuration = player.duration.toInt()
                    //if the user is currently watching
                    val userCurrentWatchPosition = (if ((player as BasePlayer).isCurrentMediaItemSeekable) Math.max(
                        0L,
                        player.currentPosition
                    ) else C.TIME_UNSET).toInt()

                    // Type "0" keys the resume point by mediaId; every other type keys it by
                    // episodeId. In both branches resumeOffline == 1 writes a local Resume row
                    // through a background action, and any other value sends the point to the API.
                    if ((itemModel as PlayerUiModel).mediaType == "0") {

                        // The row stores the same id as key and tmdbId, and the owner as text.
                        // This is the owner rule the DAO lookups in restoreSavedPosition,
                        // loadResumeFromServer and seekToResumeWithAnime use, and a null from
                        // resumeOwner() is stored as the text "null".
                        if (appSettings.settings.resumeOffline == 1) {

                            resumeData = Resume((itemModel as PlayerUiModel).mediaId)
                            resumeData!!.setTmdbId((itemModel as PlayerUiModel).mediaId)
                            resumeData!!.setDeviceId(AppUtils.getDeviceId(baseContext))
                            resumeData!!.setMovieDuration(fullDuration)
                            resumeData!!.setResumePosition(userCurrentWatchPosition)
                            resumeData!!.setUserId(profileHolder.user.id)
                            resumeData!!.setResumeWindow(userCmShouldWatchInit)
                            resumeData!!.profileId = resumeOwner().toString()

                            // The action runs on Schedulers.io(). Its handle joins disposables,
                            // which onBackPressed clears.
                            disposables.add(Completable.fromAction(com.appsflyer.internal.a_2(this, 2))
                                .subscribeOn(Schedulers.io()).subscribe())


                        } else {

                            // The remote save passes profileHolder.profile.id whatever
                            // profileSelection says. Its reply goes to MovieResumeSaveObserver,
                            // which ignores success and failure alike, and the subscription is not
                            // added to disposables.
                            dataRepository!!.apiService.sendMovieResume(
                                appSettings.settings.apiKey,
                                profileHolder.user.id,
                                (itemModel as PlayerUiModel).mediaId,
                                userCmShouldWatchInit,
                                userCurrentWatchPosition,
                                fullDuration,
                                AppUtils.getDeviceId(baseContext),
                                profileHolder.profile.id
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(MovieResumeSaveObserver())
                        }
                    } else {
                        if (appSettings.settings.resumeOffline == 1) {
                            resumeData = Resume((itemModel as PlayerUiModel).episodeId)
                            resumeData!!.setTmdbId((itemModel as PlayerUiModel).episodeId)
                            resumeData!!.setDeviceId(AppUtils.getDeviceId(baseContext))
                            resumeData!!.setMovieDuration(fullDuration)
                            resumeData!!.setResumePosition(userCurrentWatchPosition)
                            resumeData!!.setUserId(profileHolder.user.id)
                            resumeData!!.setResumeWindow(userCmShouldWatchInit)
                            resumeData!!.profileId = resumeOwner().toString()
                            disposables.add(Completable.fromAction(z0_2(this)).subscribeOn(Schedulers.io())
                                .subscribe())

                        } else {

                            // Episode ids go through the same sendMovieResume call;
                            // EpisodeResumeSaveObserver likewise ignores the outcome.
                            dataRepository!!.apiService.sendMovieResume(
                                appSettings.settings.apiKey,
                                profileHolder.user.id,
                                (itemModel as PlayerUiModel).episodeId,
                                userCmShouldWatchInit,
                                userCurrentWatchPosition,
                                fullDuration,
                                AppUtils.getDeviceId(baseContext),
                                profileHolder.profile.id
                            )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(EpisodeResumeSaveObserver())
                        }
                    }
                }

            }
        }


        // Example: an extra that is null, "" or "yes" skips the call, while "no" makes every
        // progress save also rebuild and queue the watch-history record.
        val fromDownload = fromDownloadExtra
        if (fromDownload != null && fromDownload.isNotEmpty() && fromDownload != "yes") {
            updateWatchHistory()
        }


    }

    /**
     * Example: "0" and "1" show the up-next button, "anime" shows it only for online playback, and
     * "streaming" or any other value hides it.
     */
    final override fun updateControlsVisibility(type: String) {
        if (type == "0" || type == "1" || (type == "anime" && !(itemModel as PlayerUiModel).isOfflinePlayback)
        ) {
            binding.upNextButton.visibility = View.VISIBLE
        } else {
            binding.upNextButton.visibility = View.GONE
        }
    }

    /**
     * Makes the genres panel visible, then loads the genre list with the settings apiKey. The
     * request is subscribed on Schedulers.io(), passed through k_2.b and subscribed with consumers
     * built from playerViewModel.genres and the view model. Its disposable joins the view model's
     * compositeDisposable, not this activity's disposables. The LiveData observer is added on each
     * call, so opening the panel twice leaves two StreamingGenreObserver instances on genres.
     */
    final override fun showGenreSection() {
        binding.genresLayout.visibility = View.VISIBLE

        binding.closeGenres.setOnClickListener(StreamingClickListener(this, 4))

        binding.genreRetry.setOnClickListener(GenreClickListener(this, 5))

        val playerViewModel = viewModel
        val repository = playerViewModel.repository
        val apiKey = repository.settingsManager.settings.apiKey
        val request = k_2.b(repository.apiService.getGenresList(apiKey).subscribeOn(Schedulers.io()))
        val consumer = x0_2(playerViewModel.genres)
        val errorConsumer = h_2(playerViewModel, 10)
        val apiDisposable = request.subscribe(consumer, errorConsumer)
        playerViewModel.compositeDisposable.add(apiDisposable)

        viewModel.genres.observe(this, StreamingGenreObserver(this, 3))
    }

    /**
     * Saves history and progress for the item before any request starts. Type "1" loads details
     * with fetchValleVo and delivers them on the main thread to SerieDetailsObserver. Every other
     * type goes through downloadRepository.getMedia into movieDetails, using the same request
     * pattern as showGenreSection.
     */
    final override fun loadMediaDetails() {
        saveWatchHistory()
        savePlaybackProgress()

        binding.closeMedia.setOnClickListener(MediaPanelClickListener(this, 3))

        binding.mediaLayout.visibility = View.VISIBLE
        binding.mediaRetry.setOnClickListener(MediaDetailsClickListener(this, 5))

        if ((itemModel as PlayerUiModel).mediaType == "1") {

            dataRepository!!.fetchValleVo((itemModel as PlayerUiModel).mediaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SerieDetailsObserver(this))
        } else {
            val playerViewModel = viewModel
            val request = k_2.b(
                playerViewModel.downloadRepository.getMedia((itemModel as PlayerUiModel).mediaId)
                    .subscribeOn(Schedulers.io())
            )
            val consumer = b50(playerViewModel.movieDetails, 2)
            val errorConsumer = h_2(playerViewModel, 10)
            val apiDisposable = request.subscribe(consumer, errorConsumer)
            playerViewModel.compositeDisposable.add(apiDisposable)

            viewModel.movieDetails.observe(this, com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 4))
        }

    }

    /**
     * Builds and queues a history record for the item now playing. Type "0" fills rating, resume
     * and genre fields with an empty last constructor argument; "1" and "anime" get the series,
     * season and episode fields with mediaUrl. Any other type, such as "streaming", leaves
     * watchHistory unchanged and queues nothing. activeProfile is set only for a non-null profile
     * id, and setProfileId follows the same owner rule as resumeOwner().
     */
    fun updateWatchHistory() {

        when ((itemModel as PlayerUiModel).mediaType) {
            "0" -> {
                watchHistory = History(
                    (itemModel as PlayerUiModel).mediaId,
                    (itemModel as PlayerUiModel).mediaId,
                    (itemModel as PlayerUiModel).backdrop.toString(),
                    (itemModel as PlayerUiModel).mediaTitle,
                    (itemModel as PlayerUiModel).backdrop.toString(),
                    ""
                )

                if (profileHolder.profile.id != null) {
                    watchHistory!!.activeProfile = profileHolder.profile.id.toString()
                }
                watchHistory!!.setUserId(profileHolder.user.id)


                watchHistory!!.setProfileId(
                    if (appSettings.settings.profileSelection == 1) profileHolder.profile.id else profileHolder.user.id
                )
                watchHistory!!.deviceId = deviceManager.device.identifier

                watchHistory!!.setTmdbId((itemModel as PlayerUiModel).mediaId)

                watchHistory!!.type = "0"

                watchHistory!!.setPosterPath((itemModel as PlayerUiModel).backdrop.toString())

                watchHistory!!.externalId = (itemModel as PlayerUiModel).externalId

                watchHistory!!.setPremium((itemModel as PlayerUiModel).premiumStatus)
                watchHistory!!.setHasResume((itemModel as PlayerUiModel).hasResume.get())

                watchHistory!!.setResumePosition((itemModel as PlayerUiModel).resumePosition.get())
                watchHistory!!.genreName = (itemModel as PlayerUiModel).category
                watchHistory!!.setVoteAverage((itemModel as PlayerUiModel).rating.get())
                watchHistory!!.genreName = (itemModel as PlayerUiModel).category
                disposables.add(Completable.fromAction(x0_2(this))
                    .subscribeOn(Schedulers.io()).subscribe())
            }

            "1", "anime" -> {

                watchHistory = History(
                    (itemModel as PlayerUiModel).mediaId,
                    (itemModel as PlayerUiModel).mediaId,
                    (itemModel as PlayerUiModel).backdrop.toString(),
                    (itemModel as PlayerUiModel).mediaTitle,
                    (itemModel as PlayerUiModel).backdrop.toString(),
                    (itemModel as PlayerUiModel).mediaUrl.toString()
                )

                if (profileHolder.profile.id != null) {
                    watchHistory!!.activeProfile = profileHolder.profile.id.toString()
                }
                watchHistory!!.setUserId(profileHolder.user.id)


                watchHistory!!.setProfileId(
                    if (appSettings.settings.profileSelection == 1) profileHolder.profile.id else profileHolder.user.id
                )

                watchHistory!!.deviceId = deviceManager.device.identifier

                watchHistory!!.setVoteAverage((itemModel as PlayerUiModel).rating.get())
                watchHistory!!.serieName = (itemModel as PlayerUiModel).serieTitle


                watchHistory!!.setPosterPath((itemModel as PlayerUiModel).backdrop.toString())

                watchHistory!!.setTitle((itemModel as PlayerUiModel).mediaTitle)

                watchHistory!!.episodeNumber = (itemModel as PlayerUiModel).currentEpisode
                watchHistory!!.episodeTmdb = (itemModel as PlayerUiModel).episodeTmdbId

                watchHistory!!.type = (itemModel as PlayerUiModel).mediaType
                watchHistory!!.setTmdbId((itemModel as PlayerUiModel).mediaId)

                watchHistory!!.currentEpisodeTmdb = (itemModel as PlayerUiModel).currentEpisode
                watchHistory!!.episodeName = (itemModel as PlayerUiModel).episodeTitle
                watchHistory!!.episodeId = (itemModel as PlayerUiModel).episodeId
                watchHistory!!.serieId = (itemModel as PlayerUiModel).mediaId
                watchHistory!!.seasonId = (itemModel as PlayerUiModel).currentSeasonId.get()

                watchHistory!!.seasonNumber = (itemModel as PlayerUiModel).episodeTmdbId
                watchHistory!!.setExternalId((itemModel as PlayerUiModel).externalId)
                watchHistory!!.setPremium((itemModel as PlayerUiModel).premiumStatus)

                disposables.add(Completable.fromAction(y0_2(this, 3))
                    .subscribeOn(Schedulers.io()).subscribe())
            }
        }
    }

    /**
     * Builds the record in two passes keyed on the same mediaType. The first pass constructs
     * History: "0" with posterPath and a null last argument, "1" and "anime" with backdrop and
     * mediaUrl plus episode number and position. Unlike updateWatchHistory it takes the poster
     * from posterPath and records episodePosition. Any other type skips both passes, and each !!
     * in the second pass is reached only after the matching first pass has set the field.
     */
    fun saveWatchHistory() {

        when ((itemModel as PlayerUiModel).mediaType) {
            "0" -> watchHistory = History(
                (itemModel as PlayerUiModel).mediaId,
                (itemModel as PlayerUiModel).mediaId,
                (itemModel as PlayerUiModel).posterPath,
                (itemModel as PlayerUiModel).mediaTitle,
                (itemModel as PlayerUiModel).backdrop.toString(), null
            )
            "1" -> {

                watchHistory = History(
                    (itemModel as PlayerUiModel).mediaId,
                    (itemModel as PlayerUiModel).mediaId,
                    (itemModel as PlayerUiModel).backdrop.toString(),
                    (itemModel as PlayerUiModel).mediaTitle,
                    (itemModel as PlayerUiModel).backdrop.toString(),
                    (itemModel as PlayerUiModel).mediaUrl.toString()
                )

                watchHistory!!.episodeNumber = (itemModel as PlayerUiModel).currentEpisode
                watchHistory!!.episodeTmdb = (itemModel as PlayerUiModel).episodeTmdbId
                watchHistory!!.position = (itemModel as PlayerUiModel).episodePosition.get()


            }
            "anime" -> {

                watchHistory = History(
                    (itemModel as PlayerUiModel).mediaId,
                    (itemModel as PlayerUiModel).mediaId,
                    (itemModel as PlayerUiModel).backdrop.toString(),
                    (itemModel as PlayerUiModel).mediaTitle,
                    (itemModel as PlayerUiModel).backdrop.toString(),
                    (itemModel as PlayerUiModel).mediaUrl.toString()
                )

                watchHistory!!.episodeNumber = (itemModel as PlayerUiModel).currentEpisode
                watchHistory!!.episodeTmdb = (itemModel as PlayerUiModel).episodeTmdbId
                watchHistory!!.position = (itemModel as PlayerUiModel).episodePosition.get()


            }
        }

        // Second pass: type-specific fields, user, profile and device, then the write on
        // Schedulers.io().
        when ((itemModel as PlayerUiModel).mediaType) {
            "0" -> {
                watchHistory!!.type = "0"
                watchHistory!!.setPosterPath((itemModel as PlayerUiModel).posterPath)
                watchHistory!!.externalId = (itemModel as PlayerUiModel).externalId

                watchHistory!!.setPremium((itemModel as PlayerUiModel).premiumStatus)


                watchHistory!!.setUserId(profileHolder.user.id)

                val profileID =
                    if (appSettings.settings.profileSelection == 1) profileHolder.profile.id else profileHolder.user.id
                watchHistory!!.setProfileId(profileID)

                watchHistory!!.deviceId = deviceManager.device.identifier
                disposables.add(Completable.fromAction(com.amazon.aps.ads.b_2(this)).subscribeOn(Schedulers.io())
                    .subscribe())

            }
            "1" -> {
                watchHistory!!.type = "1"

                watchHistory!!.setPosterPath((itemModel as PlayerUiModel).posterPath)

                watchHistory!!.currentEpisodeTmdb = (itemModel as PlayerUiModel).currentEpisode
                watchHistory!!.episodeName = (itemModel as PlayerUiModel).episodeTitle
                watchHistory!!.episodeId = (itemModel as PlayerUiModel).episodeId
                watchHistory!!.serieId = (itemModel as PlayerUiModel).mediaId
                watchHistory!!.seasonId = (itemModel as PlayerUiModel).currentSeasonId.get()

                watchHistory!!.episodeTmdb = (itemModel as PlayerUiModel).seasonNumber
                watchHistory!!.seasonNumber = (itemModel as PlayerUiModel).episodeTmdbId
                watchHistory!!.setExternalId((itemModel as PlayerUiModel).externalId)

                watchHistory!!.serieName = (itemModel as PlayerUiModel).serieTitle
                watchHistory!!.setPremium((itemModel as PlayerUiModel).premiumStatus)
                watchHistory!!.setUserId(profileHolder.user.id)
                val profileID =
                    if (appSettings.settings.profileSelection == 1) profileHolder.profile.id else profileHolder.user.id
                watchHistory!!.setProfileId(profileID)
                watchHistory!!.deviceId = deviceManager.device.identifier
                disposables.add(Completable.fromAction(i0_2(this))
                    .subscribeOn(Schedulers.io()).subscribe())
            }
            "anime" -> {
                watchHistory!!.type = "anime"

                watchHistory!!.setPosterPath((itemModel as PlayerUiModel).posterPath)

                watchHistory!!.currentEpisodeTmdb = (itemModel as PlayerUiModel).currentEpisode.toString()
                watchHistory!!.episodeName = (itemModel as PlayerUiModel).episodeTitle
                watchHistory!!.episodeId = (itemModel as PlayerUiModel).episodeId.toString()
                watchHistory!!.serieId = (itemModel as PlayerUiModel).mediaId
                watchHistory!!.seasonId = (itemModel as PlayerUiModel).currentSeasonId.get()
                watchHistory!!.episodeTmdb = (itemModel as PlayerUiModel).seasonNumber
                watchHistory!!.serieName = (itemModel as PlayerUiModel).serieTitle

                watchHistory!!.seasonNumber = (itemModel as PlayerUiModel).episodeTmdbId
                watchHistory!!.setExternalId((itemModel as PlayerUiModel).externalId)
                watchHistory!!.setPremium((itemModel as PlayerUiModel).premiumStatus)

                watchHistory!!.setUserId(profileHolder.user.id)


                val profileID =
                    if (appSettings.settings.profileSelection == 1) profileHolder.profile.id else profileHolder.user.id

                watchHistory!!.setProfileId(profileID)
                watchHistory!!.deviceId = deviceManager.device.identifier
                disposables.add(Completable.fromAction(com.google.android.exoplayer2.analytics.c_2(this, 4))
                    .subscribeOn(Schedulers.io()).subscribe())
            }
        }
    }

    /**
     * Chooses one subtitle source in order: the pref check first, then the Opensubs provider
     * setting, then subtitleScraper == 1, and only otherwise the in-app panel. The first two
     * sources report through their observers without making subtitlesLayout visible here. The
     * scraper path searches by externalId for every type, while Opensubs searches by episode for
     * any type other than "0".
     */
    final override fun loadSubtitles() {

        if (prefs.getString(prefsCheckKey, prefsCheckDefault) == prefsCheckDefault) {
            finishAffinity()

        } else if (appSettings.settings.defaultSubtitleProvider == "Opensubs") {

            if ((itemModel as PlayerUiModel).mediaType == "0") {

                dataRepository!!.subtitleService.searchByImdb(
                    (itemModel as PlayerUiModel).externalId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(OpenSubsObserver(this))
            } else {
                dataRepository!!.subtitleService.searchEpisode(
                    (itemModel as PlayerUiModel).currentEpisode,
                    (itemModel as PlayerUiModel).externalId,
                    (itemModel as PlayerUiModel).seasonNumber
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SubtitleListObserver(this))

            }
        } else if (appSettings.settings.subtitleScraper == 1) {
            dataRepository!!.subtitleService.searchByImdb(
                (itemModel as PlayerUiModel).externalId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ScrapedSubtitlesObserver(this))


        } else {

            // Only this fallback opens the panel, and it does so before any data arrives; types
            // outside "0", "1" and "anime" get a visible panel and no request.
            binding.subtitlesLayout.visibility = View.VISIBLE
            binding.closeSubtitles.setOnClickListener(SubtitlesPanelClickListener(this, 2))

            val moviesType = (itemModel as PlayerUiModel).mediaType

            if (moviesType == "0") {
                viewModel.fetchMovie((itemModel as PlayerUiModel).mediaId, appSettings.settings.apiKey)
                viewModel.movieDetails.observe(this, StreamingMediaObserver(this, 2))
            } else if (moviesType == "1") {
                val playerViewModel = viewModel
                val request = k_2.b(
                    playerViewModel.repository.apiService.getSeriesSubtitle(
                        (itemModel as PlayerUiModel).episodeId,
                        appSettings.settings.apiKey
                    ).subscribeOn(Schedulers.io())
                )
                val consumer = TypedForwarder2(playerViewModel.streamDetails, 6)
                val errorConsumer = h_2(playerViewModel, 10)
                val apiDisposable = request.subscribe(consumer, errorConsumer)
                playerViewModel.compositeDisposable.add(apiDisposable)
                viewModel.streamDetails.observe(this, SerieStreamObserver(this, 1))
            } else if (moviesType == "anime") {
                val playerViewModel = viewModel
                val request = k_2.b(
                    playerViewModel.repository.apiService.getAnimeSubtitle(
                        (itemModel as PlayerUiModel).episodeId,
                        appSettings.settings.apiKey
                    ).subscribeOn(Schedulers.io())
                )
                val consumer = TypedForwarder2(playerViewModel.streamDetails, 6)
                val errorConsumer = h_2(playerViewModel, 10)
                val apiDisposable = request.subscribe(consumer, errorConsumer)
                playerViewModel.compositeDisposable.add(apiDisposable)
                viewModel.streamDetails.observe(this, EpisodeStreamObserver(this, 1))
            }
        }


    }

    /**
     * Seeks the current media item back to 0 ms without touching the play or pause state.
     */
    final override fun restartPlayback() {
        (player as BasePlayer).seekTo(0L)
    }

    final override fun onRetry() {

        // Builds a request from the model with every episode field null and both positions 0, and
        // keeps it in currentMediaSource. The replay itself is started from playbackRequest, the
        // request that is already current.
        currentMediaSource = PlaybackRequestFactory.create(
            (itemModel as PlayerUiModel).mediaId,
            null,
            (itemModel as PlayerUiModel).serverName,
            (itemModel as PlayerUiModel).mediaType,
            (itemModel as PlayerUiModel).mediaTitle,
            (itemModel as PlayerUiModel).mediaUrl.toString(),
            (itemModel as PlayerUiModel).backdrop.toString(),
            null,
            null, null, null, null, null, null, null,
            null, (itemModel as PlayerUiModel).premiumStatus, (itemModel as PlayerUiModel).streamType.get(), null, null, 0, 0, null,
            null, 0f, (itemModel as PlayerUiModel).drmScheme, (itemModel as PlayerUiModel).drmLicense, (itemModel as PlayerUiModel).embedFlag.get()
        )


        startPlayback(playbackRequest)

    }

    /**
     * Accepts any non-null media with no further work; null throws AssertionError, so callers must
     * always pass a request.
     */
    final override fun onMediaPrepared(media: PlaybackRequestFactory?) {
        if (media == null) {
            throw AssertionError()
        }
    }

    /**
     * Same contract as onMediaPrepared: null throws AssertionError, anything else is accepted.
     */
    final override fun onMediaLoaded(media: PlaybackRequestFactory?) {
        if (media == null) {
            throw AssertionError()
        }
    }

    /**
     * resumePosition is kept in seconds, and both branches turn it into milliseconds, so 95 seeks
     * to 95000. The null checks cover only the model ids; after the seek the resume prompt is
     * hidden.
     */
    @RequiresApi(api = 26)
    final override fun seekToSavedPosition() {


        if ((itemModel as PlayerUiModel).mediaType != null && (itemModel as PlayerUiModel).mediaId != null) {

            if (Build.VERSION.SDK_INT >= 26) {
                (player as BasePlayer).seekTo(
                    Duration.ofSeconds((itemModel as PlayerUiModel).resumePosition.get().toLong()).toMillis()
                )

            } else {
                (player as BasePlayer).seekTo((itemModel as PlayerUiModel).resumePosition.get() * 1000L)

            }

            (itemModel as PlayerUiModel).resumeVisible.set(false)
        }
    }

    /**
     * Shows the ad panel and gives each of its four buttons its own listener, each built with this
     * activity.
     */
    final override fun setupAdControls() {
        binding.adsLayout.visibility = View.VISIBLE
        binding.adsClose.setOnClickListener(com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(this, 3))
        binding.adsSkip.setOnClickListener(com.paypal.android.platform.authsdk.otplogin.ui.login.b_2(this, 2))
        binding.adsPremium.setOnClickListener(com.facebook.login.b_2(this, 5))
        binding.adsWatch.setOnClickListener(com.google.android.material.datepicker.e_2(this, 5))
    }

    /**
     * Ad load errors are ignored here.
     */
    final override fun onAdLoadError(error: AdsMediaSource.AdLoadException?, dataSpec: DataSpec?) {}

    final override fun setPlayerTitle(name: String?) {
        binding.mediaTitle.text = name
    }

    /**
     * Movie resume lookup. Local mode reads the DAO by mediaId, which must parse as Int or toInt()
     * throws, under the owner savePlaybackProgress keeps it under. Remote mode passes the id unchanged.
     */
    fun restoreSavedPosition() {

        if (appSettings.settings.resumeOffline == 1) {
            dataRepository!!.resumeDao.getResumeForProfile((itemModel as PlayerUiModel).mediaId.toInt(), resumeOwner())
                .observe(this, com.paypal.android.platform.authsdk.otplogin.ui.error.a_2(this, 2))
        } else {
            // The reply goes to resumeObserver(), which seeks to the saved point only when the
            // stored device id is this device's, and to 0 otherwise or on error.
            dataRepository!!.apiService.getMovieResume((itemModel as PlayerUiModel).mediaId, appSettings.settings.apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resumeObserver())

        }

    }

    /**
     * Anime resume lookup, tried in order. First the local DAO by episodeId, under the owner
     * savePlaybackProgress keeps it under. Then the
     * profile-scoped API, when profileSelection == 1 and a profile id exists. Otherwise the plain
     * API.
     */
    fun seekToResumeWithAnime() {
        if (appSettings.settings.resumeOffline == 1) {
            dataRepository!!.resumeDao.getResumeForProfile((itemModel as PlayerUiModel).episodeId.toInt(), resumeOwner())
                .observe(this, AnimeResumeObserver(this, 0))
        } else if (appSettings.settings.profileSelection == 1 && profileHolder.profile.id != null) {
            dataRepository!!.apiService.getMovieResumeForProfile(
                (itemModel as PlayerUiModel).episodeId,
                profileHolder.profile.id,
                appSettings.settings.apiKey
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resumeObserver())

        } else

            dataRepository!!.apiService.getMovieResume(
                (itemModel as PlayerUiModel).episodeId,
                appSettings.settings.apiKey
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resumeObserver())
    }

    /**
     * media must be non-null. The list cast is unchecked, so an item that is not a
     * PlaybackRequestFactory throws ClassCastException when the loop reaches it; every other item
     * gets its source from addMedia.
     */
    final override fun onPlaylistLoaded(media: Playlist?) {
        @Suppress("UNCHECKED_CAST")
        for (item in media!!.items as List<PlaybackRequestFactory>) {
            item.mediaSource = addMedia(item)
        }
    }

    /**
     * Advances to the next episode of the current season. Type "1" asks getSeriesSeason and
     * "anime" asks getAnimeSeason, both by serieId, and other types do nothing. A load error,
     * being on the last episode or a title mismatch each calls onBackPressed.
     */
    final override fun playNextEpisode() {

        if (prefs.getString(prefsCheckKey, prefsCheckDefault) == prefsCheckDefault) {
            finishAffinity()

        } else if ((itemModel as PlayerUiModel).mediaType == "1") {
            k_2.b(
                dataRepository!!.apiService.getSeriesSeason((itemModel as PlayerUiModel).serieId, appSettings.settings.apiKey)
                    .subscribeOn(Schedulers.io())
            ).subscribe(

                object : Observer<Any> {
                    override fun onNext(t: Any) {
                        val movie: HomeData = t as HomeData
                        // Moves on only when the current index is not the last one and the episode
                        // name at that index equals episodeTitle. Example: with 10 episodes, index
                        // 9 goes back, while index 3 carrying the playing title moves to index 4.
                        if ((itemModel as PlayerUiModel).episodePosition.get() != movie.episodes
                                .size - 1 && (itemModel as PlayerUiModel).episodeTitle == movie.episodes[
                                (itemModel as PlayerUiModel).episodePosition.get()
                            ].name
                        ) {

                            val nextPosition = (itemModel as PlayerUiModel).episodePosition.get() + 1

                            // The next episode needs at least one video; otherwise the no-stream
                            // dialog shows, unless the activity is finishing.
                            if (movie.episodes[nextPosition].videos != null && !movie.episodes[nextPosition].videos
                                    .isEmpty()
                            ) {

                                // Gate for the next episode, read from the current item's
                                // premiumStatus and the value tt_2.c returns for profileHolder.
                                // Status 1 and value 1: reset tracking and play. watchAdsToUnlock
                                // 1, status not 1, value 0: unlock dialog. watchAdsToUnlock 0 and
                                // status 0: play. Value 1 and status 0: play. Anything else, such
                                // as status 1 with value 0, shows the premium dialog.
                                if ((itemModel as PlayerUiModel).premiumStatus.toInt() == 1 && tt_2.c(
                                        profileHolder
                                    ) == 1
                                ) {
                                    trackHelper!!.reset()
                                    playEpisode(movie, nextPosition)

                                } else if (appSettings.settings.watchAdsToUnlock == 1 && (itemModel as PlayerUiModel).premiumStatus
                                        .toInt() != 1 && tt_2.c(
                                        profileHolder
                                    ) == 0
                                ) {
                                    showUnlockDialog(
                                        movie, nextPosition
                                    )

                                } else if (appSettings.settings.watchAdsToUnlock == 0 && (itemModel as PlayerUiModel).premiumStatus
                                        .toInt() == 0
                                ) {
                                    playEpisode(movie, nextPosition)

                                } else if (tt_2.c(
                                        profileHolder
                                    ) == 1 && (itemModel as PlayerUiModel).premiumStatus.toInt() == 0
                                ) {
                                    playEpisode(movie, nextPosition)

                                } else {
                                    if (isFinishing.not()) {
                                        DialogHelper.showPremiumDialog(this@EasyPlexMainPlayer)
                                    }
                                }
                            } else if (isFinishing.not()) {
                                DialogHelper.showNoStreamDialog(this@EasyPlexMainPlayer)
                            }
                        } else {
                            onBackPressed()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}

                    override fun onError(e: Throwable) {

                        onBackPressed()
                    }

                    override fun onComplete() {}
                })
        } else if ((itemModel as PlayerUiModel).mediaType == "anime") {
            // Same checks and same gate as the "1" branch above, except that the next episode
            // plays through playAnimeEpisode.
            k_2.b(
                dataRepository!!.apiService.getAnimeSeason(
                    (itemModel as PlayerUiModel).serieId,
                    appSettings.settings.apiKey
                )
                    .subscribeOn(Schedulers.io())
            ).subscribe(object : Observer<Any> {

                override fun onNext(o: Any) {
                    val movie: HomeData = o as HomeData
                    if ((itemModel as PlayerUiModel).episodePosition.get() != movie.episodes
                            .size - 1 && (itemModel as PlayerUiModel).episodeTitle == movie.episodes[
                            (itemModel as PlayerUiModel).episodePosition.get()
                        ].name
                    ) {
                        val nextPosition = (itemModel as PlayerUiModel).episodePosition.get() + 1
                        if (movie.episodes[nextPosition].videos != null && !movie.episodes[nextPosition].videos
                                .isEmpty()
                        ) {

                            if ((itemModel as PlayerUiModel).premiumStatus.toInt() == 1 && tt_2.c(
                                    profileHolder
                                ) == 1
                            ) {
                                trackHelper!!.reset()

                                playAnimeEpisode(movie, nextPosition)

                            } else if (appSettings.settings.watchAdsToUnlock == 1 && (itemModel as PlayerUiModel).premiumStatus
                                    .toInt() != 1 && tt_2.c(
                                    profileHolder
                                ) == 0
                            ) {
                                showUnlockDialog(
                                    movie, nextPosition
                                )

                            } else if (appSettings.settings.watchAdsToUnlock == 0 && (itemModel as PlayerUiModel).premiumStatus
                                    .toInt() == 0
                            ) {
                                playAnimeEpisode(movie, nextPosition)

                            } else if (tt_2.c(
                                    profileHolder
                                ) == 1 && (itemModel as PlayerUiModel).premiumStatus.toInt() == 0
                            ) {
                                playAnimeEpisode(movie, nextPosition)

                            } else {
                                if (!isFinishing) {
                                    DialogHelper.showPremiumDialog(this@EasyPlexMainPlayer)
                                }
                            }
                        } else if (!isFinishing) {
                            DialogHelper.showNoStreamDialog(this@EasyPlexMainPlayer)
                        }
                    } else {
                        onBackPressed()
                    }
                }

                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {
                    onBackPressed()
                }

                override fun onComplete() {}
            })
        }
    }

    /**
     * Shows the stream links panel and loads data by type. "0" goes through fetchMovie into
     * movieDetails, "1" and "anime" go through their episode-show calls into episodeDetails, and
     * "streaming" uses getStreamShow only while streamingEnabled == 1. Any other case, "streaming"
     * with the setting off included, leaves the panel visible and empty.
     */
    fun showStreamingSection() {
        binding.streamingLayout.visibility = View.VISIBLE
        binding.closeStreaming.setOnClickListener(StreamingPanelClickListener(this, 4))

        val model = itemModel as PlayerUiModel
        if ("0" == model.mediaType) {
            viewModel.fetchMovie((itemModel as PlayerUiModel).mediaId, appSettings.settings.apiKey)
            viewModel.movieDetails.observe(this, MovieMediaObserver(this, 0))
        } else if ("1" == (itemModel as PlayerUiModel).mediaType) {
            val playerViewModel = viewModel
            val request = k_2.b(
                playerViewModel.repository.apiService.getSeriesEpisodeShow(
                    (itemModel as PlayerUiModel).episodeId,
                    appSettings.settings.apiKey
                ).subscribeOn(Schedulers.io())
            )
            val consumer = i_2(playerViewModel.episodeDetails, 6)
            val errorConsumer = h_2(playerViewModel, 10)
            val apiDisposable = request.subscribe(consumer, errorConsumer)
            playerViewModel.compositeDisposable.add(apiDisposable)
            viewModel.episodeDetails.observe(this, com.paypal.pyplcheckout.ui.feature.home.fragments.c_2(this, 2))
        } else if ("anime" == (itemModel as PlayerUiModel).mediaType) {
            val playerViewModel = viewModel
            val request = k_2.b(
                playerViewModel.repository.apiService.getAnimeEpisodeShow(
                    (itemModel as PlayerUiModel).episodeId,
                    appSettings.settings.apiKey
                ).subscribeOn(Schedulers.io())
            )
            val consumer = i_2(playerViewModel.episodeDetails, 6)
            val errorConsumer = h_2(playerViewModel, 10)
            val apiDisposable = request.subscribe(consumer, errorConsumer)
            playerViewModel.compositeDisposable.add(apiDisposable)
            viewModel.episodeDetails.observe(this, com.paypal.pyplcheckout.ui.feature.home.customviews.h_2(this, 4))
        } else if ("streaming" == (itemModel as PlayerUiModel).mediaType && appSettings.settings.streamingEnabled == 1) {
            val playerViewModel = viewModel
            val request = k_2.b(
                playerViewModel.repository.apiService.getStreamShow(
                    (itemModel as PlayerUiModel).mediaId,
                    appSettings.settings.apiKey
                ).subscribeOn(Schedulers.io())
            )
            val consumer = b50(playerViewModel.movieDetails, 2)
            val errorConsumer = h_2(playerViewModel, 10)
            val apiDisposable = request.subscribe(consumer, errorConsumer)
            playerViewModel.compositeDisposable.add(apiDisposable)
            viewModel.movieDetails.observe(this, SettingsObserver2(this, 5))
        }
    }

    /**
     * Hides moviesLayout, the servers panel that setupServerControls opens for type "0".
     */
    fun hideDownloadBar() {
        binding.moviesLayout.visibility = View.GONE
    }

    fun hideStreamingLayout() {
        binding.streamingLayout.visibility = View.GONE
    }

    fun hideSubtitlesLayout() {
        binding.subtitlesLayout.visibility = View.GONE
        Dialog(this).dismiss()
    }

    /** Closes the stream links panel once the picked link plays. */
    fun hideCastView() {
        binding.streamingLayout.visibility = View.GONE
    }

    /** The current request as the quality pickers read it to build the next one. */
    fun getPlaybackState(): PlaybackState = PlaybackState(playbackRequest)

    /**
     * Runs after the base pause cleanup. Unless BinaryFieldUtils.keepsWebState() returns true, the
     * web player's page is replaced by about:blank and its back history cleared. Progress is saved
     * last, which may queue a background resume write.
     */
    final override fun onPauseCleanup() {
        super.onPauseCleanup()

        if (!BinaryFieldUtils.keepsWebState()) {
            binding.webPlayer.loadUrl("about:blank")
            binding.webPlayer.clearHistory()
        }

        savePlaybackProgress()

    }

    /**
     * Needs the speedController that setupPlayer set up; once onBackPressed has nulled it,
     * controller!! throws. The dialog opens only while both weak references still resolve and the
     * activity is not finishing; otherwise the call does nothing.
     */
    final override fun showPlaybackSpeedDialog() {
        val controller = speedController
        val activityRef = controller!!.activityRef
        var activity: Activity? = null
        val hostActivity: Activity? = if (activityRef != null) {
            activityRef.get() as PlayerActivityInterface?
        } else {
            null
        }
        val playerRef = controller.playerRef
        val currentPlayer: Player? = if (playerRef != null) {
            playerRef.get()
        } else {
            null
        }
        if (hostActivity != null && currentPlayer != null && !hostActivity.isFinishing) {
            // labels and speeds are filled in the same order, so the row at index i stands for
            // speeds[i]; the player's current speed decides which row starts selected.
            val labels = ArrayList<String>()
            val speeds = ArrayList<Float>()
            for (speed in PlaybackSpeed.getAllPlaybackSpeedEnums()) {
                labels.add(speed.getText(hostActivity))
                speeds.add(speed.speedValue)
            }
            val items = labels.toTypedArray()
            val selectedPosition = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(currentPlayer.playbackParameters.speed)
            val builder = AlertDialog.Builder(hostActivity)
            builder.setSingleChoiceItems(items, selectedPosition, SpeedSelectListener(controller, speeds, labels))
            val speedDialog = builder.create()
            controller.dialog = speedDialog
            if (speedDialog != null && speedDialog.window != null) {
                // The no-title feature has to be requested before the dialog is shown.
                speedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val attributes = speedDialog.window!!.attributes
                if (attributes != null) {
                    // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL (80 | 1), which places the
                    // list at the bottom centre of the screen.
                    attributes.gravity = 81
                    speedDialog.window!!.attributes = attributes
                }
            }
            val shownDialog: Dialog? = controller.dialog
            // The activity is read again from the weak reference right before show(), and the
            // dialog is shown only if it is still there and not finishing.
            if (shownDialog != null && shownDialog.window != null) {
                val ref = controller.activityRef
                if (ref != null) {
                    activity = ref.get() as PlayerActivityInterface?
                }
                if (activity != null && !activity.isFinishing) {
                    // Show without focus so the system UI flags of the activity are kept
                    shownDialog.window!!.setFlags(8, 8)
                    shownDialog.show()
                    shownDialog.window!!.decorView.systemUiVisibility =
                        activity.window.decorView.systemUiVisibility
                    shownDialog.window!!.clearFlags(8)
                }
            }
        }
    }

    /**
     * The outer loop only looks for a first track group of a supported type; if there is none, the
     * method returns without a dialog. On the first match it builds the whole dialog from the
     * current tracks and returns, so the body runs at most once.
     */
    final override fun showTrackSelector() {
        var index = 0
        val currentPlayer: Player = player
        val supportedTypes: ImmutableList<Int> = TrackSelectionDialog.SUPPORTED_TRACK_TYPES
        val iterator: Iterator<*> = currentPlayer.currentTracks.groups.listIterator(0)
        while (iterator.hasNext()) {
            val trackGroupInfo = iterator.next() as Tracks.Group
            if (TrackSelectionDialog.SUPPORTED_TRACK_TYPES.contains(trackGroupInfo.mediaTrackGroup.type)) {
                val trackPlayer: Player = player
                val tracks = trackPlayer.currentTracks
                val parameters: TrackSelectionParameters = trackPlayer.trackSelectionParameters
                val applyAction = h_2(trackPlayer, 6)
                val trackDialog = TrackSelectionDialog()
                val applyListener = TrackApplyListener(parameters, trackDialog, applyAction)
                trackDialog.titleId = R.string.track_selection_title
                trackDialog.onClickListener = applyListener
                trackDialog.onDismissListener = this
                // Walks SUPPORTED_TRACK_TYPES in order and adds one fragment per type that has
                // groups. Example: if that list were [A, B, C] and the player had only B and C
                // groups, the dialog would get fragments for B and C and trackTypes [B, C].
                while (true) {
                    val trackTypes: ImmutableList<Int> = TrackSelectionDialog.SUPPORTED_TRACK_TYPES
                    if (index >= trackTypes.size) {
                        break
                    }
                    val trackType = trackTypes[index]
                    val type: Int = trackType
                    val groups = ArrayList<Tracks.Group>()
                    val groupIterator: Iterator<*> = tracks.groups.iterator()
                    while (groupIterator.hasNext()) {
                        val group = groupIterator.next() as Tracks.Group
                        if (group.type == type) {
                            groups.add(group)
                        }
                    }
                    if (groups.isNotEmpty()) {
                        val fragment = TrackSelectionDialog.TrackGroupFragment()
                        // A type counts as disabled when parameters.disabledTrackTypes contains it.
                        val disabled = parameters.disabledTrackTypes.contains(trackType)
                        fragment.init(groups, parameters.overrides, disabled)
                        trackDialog.fragments.put(type, fragment)
                        trackDialog.trackTypes.add(trackType)
                    }
                    index++
                }
                trackDialog.show(supportFragmentManager, null)
                return
            }
        }
    }

    /**
     * After the base restore, the current request gets a fresh media source from addMedia, and the
     * resume prompt shows exactly when hasResume is 1.
     */
    final override fun restorePlaybackState() {
        super.restorePlaybackState()

        val request = playbackRequest
        request.mediaSource = addMedia(request)

        val model = itemModel as PlayerUiModel
        val result = model.hasResume.get() == 1
        model.resumeVisible.set(result)
    }

    /**
     * Order matters here: the holder and controller are linked before adSchedule is built on the
     * controller, and the listener holder gets its weak references before it is handed to the
     * controller. playerHolder, playbackController, listenersHolder and speedController are all
     * used with !!, so each must be set first.
     */
    final override fun setupPlayer() {
        val holder = playerHolder
        holder!!.player = player
        val context: Context? = null
        holder.adPlayer = null
        val playerBinding = binding
        holder.adViewGroup = playerBinding.adViewGroup
        holder.webView = playerBinding.webPlayer
        val controller = playbackController
        controller!!.playerHolderRef = WeakReference(holder)
        val controller1 = playbackController
        controller1!!.media = playbackRequest
        controller1.analytics = analyticsListener
        controller1.mediaListener = mediaListener
        controller1.webPlayerRef = WeakReference(webPlayerListener)
        // The ad cue schedule of this screen's controller, which every progress tick reads.
        adSchedule = AdSchedule(controller1)
        binding.mediaTitle.text = playbackRequest.title
        val holderRefs = listenersHolder
        val callback = adsCallback
        holderRefs!!.adsCallbackRef = if (callback != null) WeakReference(callback) else null
        listenersHolder!!.activityRef = WeakReference(this)
        listenersHolder!!.listenerRef = WeakReference(this)
        val schedule = adSchedule
        listenersHolder!!.adScheduleRef = if (schedule != null) WeakReference(schedule) else null
        val provider = dialogProvider
        listenersHolder!!.dialogProviderRef = if (provider != null) WeakReference(provider) else null
        val controller2 = playbackController
        controller2!!.listeners = listenersHolder
        controller2.lifecycleRef = WeakReference(lifecycle)
        speedController!!.playerRef = WeakReference(player)
        speedController!!.activityRef = WeakReference(this)
        val speed = speedController!!
        val options = ArrayList<SpeedController.SpeedOption>()
        val activityRef = speed.activityRef
        val host: Context? = if (activityRef != null) activityRef.get() as PlayerActivityInterface? else context
        host!!.getString(R.string.playback_setting_speed_title)
        options.add(SpeedController.SpeedOption())
        val controller3 = playbackController
        // A controller that is already initialized re-enters its current state and schedules the
        // controls to hide, with 5000 passed as the delay; a new controller gets INITIALIZE
        // instead. Resume and subtitle loading follow in initPlaybackSources either way.
        if (controller3!!.initialized) {
            val state = controller3.currentState
            state?.enter(controller3)
            AppUtils.scheduleUiHide(this, true, 5000)
        } else {
            controller3.handleEvent(PlayerEvent.INITIALIZE)
        }
        initPlaybackSources()
    }

    /**
     * Offline playback skips both steps. For an online item of type "0", "1" or "anime" it starts
     * the matching resume lookup and resets the display mode. When subtitlesEnabled == 1 it also
     * loads subtitles, passing each observer the subs_default_lang pref, or "English" when that is
     * unset.
     */
    final override fun initPlaybackSources() {

        /**
         * seek to old duration ( if we have )
         */

        val contentType = (itemModel as PlayerUiModel).mediaType
        when {


            (contentType == "0") && !(itemModel as PlayerUiModel).isOfflinePlayback -> {
                restoreSavedPosition()
            }
            (contentType == "1") && !(itemModel as PlayerUiModel).isOfflinePlayback -> {
                loadResumeFromServer()
            }
            (contentType == "anime") && !(itemModel as PlayerUiModel).isOfflinePlayback -> {
                seekToResumeWithAnime()
            }
        }

        if (!(itemModel as PlayerUiModel).isOfflinePlayback) {

            (itemModel as PlayerUiModel).displayMode.set(DisplayMode.MODE_DEFAULT)


            /**
             * Display subtitles if it's true
             */
            if (appSettings.settings.subtitlesEnabled == 1) {

                val subs_default = prefs.getString("subs_default_lang", "English")
                val opensubsDefault = appSettings.settings.defaultSubtitleProvider == "Opensubs"

                // With Opensubs every type but "0" searches by episode, so an online "streaming"
                // item searches too; the API path covers only "0", "1" and "anime".
                if (opensubsDefault) {

                    if ((itemModel as PlayerUiModel).mediaType == "0") {
                        dataRepository!!.subtitleService.searchByImdb(
                            (itemModel as PlayerUiModel).externalId
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(OpenSubsMovieObserver(this))

                    } else {
                        dataRepository!!.subtitleService.searchEpisode(
                            (itemModel as PlayerUiModel).currentEpisode,
                            (itemModel as PlayerUiModel).externalId,
                            (itemModel as PlayerUiModel).seasonNumber
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SubtitleDialogObserver(this, subs_default))
                    }

                } else {
                    val moviesType = (itemModel as PlayerUiModel).mediaType
                    if (moviesType == "0") {
                        dataRepository!!.apiService.getMovieSubtitles(
                            (itemModel as PlayerUiModel).mediaId,
                            appSettings.settings.apiKey
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MovieSubtitlesObserver(this, subs_default))


                    } else if (moviesType == "1") {

                        dataRepository!!.apiService.getSeriesSubtitle(
                            (itemModel as PlayerUiModel).episodeId,
                            appSettings.settings.apiKey
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SerieSubtitlesObserver(this, subs_default))


                    } else if (moviesType == "anime") {
                        dataRepository!!.apiService.getAnimeSubtitle(
                            (itemModel as PlayerUiModel).episodeId,
                            appSettings.settings.apiKey
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(AnimeSubtitlesObserver(this, subs_default))


                    }
                }
            }


        }
    }

    /**
     * Rebuilds the actions sheet each time it opens. The external players row follows
     * externalPlayersEnabled. The peek height is the full display height in pixels, set with
     * animation, e.g. 2340 on a display 2340 pixels tall. The sheet is shown only while the
     * activity is not finishing, and the dismiss listener is attached after that.
     */
    @SuppressLint("NonConstantResourceId", "ObsoleteSdkInt", "TimberArgCount")
    final override fun showBottomSheet() {

        val height = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(height)

        val bottomSheetHeight = height.heightPixels

        if (bottomSheetBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        }


        val createView = layoutInflater.inflate(R.layout.bottom_actions_player, null)
        createView.setBackgroundColor(PermissionHelper.getColor(this, R.color.grey_1200))


        if (appSettings.settings.externalPlayersEnabled == 0) {
            createView.findViewById<View>(R.id.bottom_external_players).visibility = View.GONE
        } else {
            createView.findViewById<View>(R.id.bottom_external_players).visibility = View.VISIBLE
        }

        createView.findViewById<View>(R.id.bottom_servers)
            .setOnClickListener(oz_2(this, 4))


        createView.findViewById<View>(R.id.bottom_audio)
            .setOnClickListener(AudioClickListener(this, 3))

        createView.findViewById<View>(R.id.bottom_external_players)
            .setOnClickListener(ButtonClickListener(this, 6))

        createView.findViewById<View>(R.id.bottom_refresh).setOnClickListener(RefreshClickListener(this, 2))


        createView.findViewById<View>(R.id.bottom_playbackspeed)
            .setOnClickListener(SpeedClickListener(this, 5))


        bottomSheetDialog = BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme)

        // Copies the dialog window's attributes and overrides only the height, with WRAP_CONTENT,
        // before the view is set.
        val params1 = WindowManager.LayoutParams()

        params1.copyFrom(
            bottomSheetDialog!!.window!!.attributes
        )
        params1.height = WindowManager.LayoutParams.WRAP_CONTENT

        bottomSheetDialog!!.setContentView(
            createView,
            params1

        )
        bottomSheetDialog!!.window!!.addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )


        val bottomSheet: BottomSheetDialog = bottomSheetDialog as BottomSheetDialog

        bottomSheet.behavior
            .setPeekHeight(bottomSheetHeight, true)
        bottomSheet.behavior.isFitToContents = true

        if (isFinishing.not()) {
            bottomSheetDialog!!.show()
        }

        bottomSheetDialog!!.setOnDismissListener(DialogDismissListener(this))


    }

    /**
     * History and progress are saved before any panel opens. "0" opens the servers panel. "1" and
     * "anime" open the episodes panel, load the season list through showSeasonEpisodes and then
     * the server config, each with its own observer. Other types get only the two saves.
     */
    final override fun setupServerControls() {

        saveWatchHistory()
        savePlaybackProgress()

        val contentType = (itemModel as PlayerUiModel).mediaType

        when (contentType) {
            "0" -> {
                binding.closeMovies.setOnClickListener(StreamingDismissClickListener(this, 3))

                binding.moviesLayout.visibility = View.VISIBLE
                binding.moviesRetry.setOnClickListener(MovieActionClickListener(this, 1))

                dataRepository!!.fetchServerConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MovieServersObserver(this))
            }
            "1" -> {
                saveWatchHistory()

                savePlaybackProgress()

                binding.closeEpisodes.setOnClickListener(EpisodesPanelClickListener(this, 3))


                binding.episodesLayout.visibility = View.VISIBLE
                binding.episodesRetry.setOnClickListener(SeriePanelClickListener(this, 6))
                showSeasonEpisodes(dataRepository!!.apiService.getSeriesSeason((itemModel as PlayerUiModel).serieId, appSettings.settings.apiKey))


                dataRepository!!.fetchServerConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SerieServersObserver(this))


            }
            "anime" -> {
                saveWatchHistory()

                savePlaybackProgress()

                binding.closeEpisodes.setOnClickListener(AnimeEpisodesClickListener(this, 5))

                binding.episodesLayout.visibility = View.VISIBLE
                binding.episodesRetry.setOnClickListener(AnimePanelClickListener(this, 5))
                showSeasonEpisodes(dataRepository!!.apiService.getAnimeSeason((itemModel as PlayerUiModel).serieId, appSettings.settings.apiKey))

                dataRepository!!.fetchServerConfig()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AnimeServersObserver(this))


            }
        }

    }

    /** The episodes panel's list: the playing season's episodes, from the ids, season and settings the player holds. */
    fun showSeasonEpisodes(season: Observable<HomeData>) {
        val model = itemModel as PlayerUiModel
        // accountManager is lateinit, so calling this before it is set throws
        // UninitializedPropertyAccessException. Each call makes a new adapter, which replaces
        // episodeAdapter.
        val adapter = EpisodeAdapter(model.mediaId, model.seasonNumber, model.mediaType, model.seasonId, this, profileHolder, appSettings, accountManager, dataRepository, this)
        episodeAdapter = adapter
        binding.episodesList.layoutManager = LinearLayoutManager(this)
        binding.episodesList.adapter = adapter
        // Load errors go to the empty handler, which leaves the adapter as constructed. The handle
        // joins disposables, so onBackPressed clears it.
        disposables.add(season.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            adapter.episodes = it.episodes
            adapter.notifyDataSetChanged()
        }, { }))
    }

    /**
     * Needs prefsEditor to be set. The value under autoplay_check is written with apply(), which
     * stores it asynchronously, and a toast confirms the new state.
     */
    final override fun onAutoplayChanged(enabled: Boolean) {
        if (enabled) {

            prefsEditor!!
                .putBoolean("autoplay_check", true).apply()

            Toast.makeText(this, getString(R.string.autoplay_on), Toast.LENGTH_SHORT).show()
        } else {

            prefsEditor!!
                .putBoolean("autoplay_check", false).apply()
            Toast.makeText(this, getString(R.string.autoplay_off), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Series resume lookup. When resumeOffline == 1 it reads the local DAO by episodeId, which
     * must parse as Int, under the owner savePlaybackProgress keeps it under. Otherwise it asks the API.
     */
    fun loadResumeFromServer() {

        if (appSettings.settings.resumeOffline == 1) {
            dataRepository!!.resumeDao.getResumeForProfile((itemModel as PlayerUiModel).episodeId.toInt(), resumeOwner())
                .observe(
                    this,
                    com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.b_2(this, 5)
                )
        } else {

            // Unlike seekToResumeWithAnime there is no profile-scoped request here: the lookup
            // uses episodeId and apiKey only, and resumeObserver() decides the seek.
            dataRepository!!.apiService.getMovieResume(
                (itemModel as PlayerUiModel).episodeId,
                appSettings.settings.apiKey
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resumeObserver())

        }


    }

    /**
     * Appodeal is initialized on every call, even when the activity is finishing and no dialog
     * appears. The dialog cannot be cancelled by back or outside touches, so it ends through its
     * buttons. Watch-ads hands movie and position to PlaybackObserver, go-pro gets
     * GoProClickListener, and bt_close dismisses it.
     */
    fun showUnlockDialog(movie: HomeData, position: Int) {

        Appodeal.initialize(this, appSettings.settings.appodealAppKey, 3)

        if (isFinishing.not()) {

            val dialog2 = Dialog(this)
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog2.setContentView(R.layout.watch_to_unlock)
            dialog2.setCancelable(false)
            // The edited layout params ask for a bottom-anchored, wrap-content window and are
            // applied to the dialog window only after show().
            val window = ix_2.b(dialog2.window, 0)
            DialogWindows.copyAttributes(dialog2, window)
            window.gravity = Gravity.BOTTOM
            window.width = WindowManager.LayoutParams.WRAP_CONTENT
            window.height = WindowManager.LayoutParams.WRAP_CONTENT


            dialog2.findViewById<View>(R.id.view_watch_ads_to_play)
                .setOnClickListener(
                    PlaybackObserver(
                        this,
                        movie,
                        position,
                        dialog2
                    )
                )

            dialog2.findViewById<View>(R.id.text_view_go_pro).setOnClickListener(
                GoProClickListener(
                    5,
                    this,
                    dialog2
                )
            )

            dialog2.findViewById<View>(R.id.bt_close).setOnClickListener(DismissClickListener(dialog2, 2))


            dialog2.show()
            dialog2.window!!.attributes = window
        }


    }

    /** Makes media the player's current request, as the stream pickers hand it over. */
    fun setMedia(media: PlaybackRequestFactory) {
        playbackRequest = media
    }

    /** Starts the current request (the one set by setMedia). */
    fun startPlayback() {
        startPlayback(playbackRequest)
    }

    /**
     * Each call builds a new data source factory and media source factory, with ads loaders from
     * a1_2 and ads drawn into adViewGroup, before addMedia makes the request's source. When the
     * controller's holder has a player, that player is stopped, paused and prepared again from the
     * new source with its state cleared. resetPosition is true, so playback starts at the default
     * position. The type's resume lookup may then seek, and updateWatchHistory records the item.
     */
    fun startPlayback(playbackRequest: PlaybackRequestFactory) {
        val sourceDataFactory: DefaultDataSource.Factory = buildDataSourceFactory()
        dataSourceFactory = sourceDataFactory

        val factory = DefaultMediaSourceFactory(sourceDataFactory)
        factory.setAdsLoaderProvider(a1_2(this, 4))
        factory.setAdViewProvider(binding.adViewGroup)

        mediaSourceFactory = factory

        playbackRequest.mediaSource = addMedia(playbackRequest)

        val controller = playbackController
        controller!!.media = playbackRequest
        (itemModel as PlayerUiModel).setItem(playbackRequest)
        setPlayerTitle(playbackRequest.title)

        val currentPlayer = controller.getPlayerHolder()
        if (currentPlayer != null) {

            val exoPlayer = currentPlayer.player
            if (exoPlayer != null) {
                exoPlayer.stop()
                exoPlayer.playWhenReady = false
                controller.currentState = null
                currentPlayer.resumePosition = C.TIME_UNSET
                exoPlayer.setMediaSource(controller.media.mediaSource, true)
                exoPlayer.prepare()
                controller.handleEvent(PlayerEvent.INITIALIZE)
            }
        }

        (itemModel as PlayerUiModel).playerReady.set(true)
        (itemModel as PlayerUiModel).speedLabel.set(EasyPlexApp.appContext.getString(R.string.speed_normal))


        // The subtitle label is set only when subtitlesActive is exactly TRUE; null counts as off.
        if (java.lang.Boolean.TRUE == (itemModel as PlayerUiModel).subtitlesActive.get()) {
            (itemModel as PlayerUiModel).setSubtitleLabel(getString(R.string.player_substitles))
        }
        val contentType = (itemModel as PlayerUiModel).mediaType
        when (contentType) {
            "0" -> {
                restoreSavedPosition()
            }
            "1" -> {
                loadResumeFromServer()
            }
            "anime" -> {
                seekToResumeWithAnime()
            }
        }


        val isStoppedOnError = (itemModel as PlayerUiModel).hasResume.get() == 1

        (itemModel as PlayerUiModel).resumeVisible.set(isStoppedOnError)

        updateWatchHistory()
    }

    /**
     * Same rebuild as startPlayback, with three differences: the model item and title are not
     * updated, resumePosition is kept, and setMediaSource gets resetPosition = false. ExoPlayer
     * therefore starts from the current media item index and position instead of the default.
     * onResume calls it when the model asks for a reload.
     */
    fun resumePlayback(playbackRequest: PlaybackRequestFactory) {
        val sourceDataFactory: DefaultDataSource.Factory = buildDataSourceFactory()
        dataSourceFactory = sourceDataFactory

        val factory = DefaultMediaSourceFactory(sourceDataFactory)
        factory.setAdsLoaderProvider(a1_2(this, 4))
        factory.setAdViewProvider(binding.adViewGroup)

        mediaSourceFactory = factory

        playbackRequest.mediaSource = addMedia(playbackRequest)

        val controller = playbackController
        controller!!.media = playbackRequest

        val currentPlayer = controller.getPlayerHolder()
        if (currentPlayer != null) {

            val exoPlayer = currentPlayer.player
            if (exoPlayer != null) {
                exoPlayer.stop()
                exoPlayer.playWhenReady = false
                controller.currentState = null

                exoPlayer.setMediaSource(controller.media.mediaSource, false)
                exoPlayer.prepare()
                controller.handleEvent(PlayerEvent.INITIALIZE)
            }
        }

        (itemModel as PlayerUiModel).playerReady.set(true)
        (itemModel as PlayerUiModel).speedLabel.set(EasyPlexApp.appContext.getString(R.string.speed_normal))


        if (java.lang.Boolean.TRUE == (itemModel as PlayerUiModel).subtitlesActive.get()) {
            (itemModel as PlayerUiModel).setSubtitleLabel(getString(R.string.player_substitles))
        }
        val contentType = (itemModel as PlayerUiModel).mediaType
        when (contentType) {
            "0" -> {
                restoreSavedPosition()
            }
            "1" -> {
                loadResumeFromServer()
            }
            "anime" -> {
                seekToResumeWithAnime()
            }
        }


        val isStoppedOnError = (itemModel as PlayerUiModel).hasResume.get() == 1

        (itemModel as PlayerUiModel).resumeVisible.set(isStoppedOnError)

        updateWatchHistory()
    }

    final override fun onAdPlaybackState(state: AdPlaybackState?) {}

    /**
     * super.onBackPressed() runs first, then the item's history is queued, then every link
     * setupPlayer made is taken apart. playerHolderRef.get()!! needs the holder to still be
     * reachable through the weak reference, or it throws.
     */
    final override fun onBackPressed() {
        super.onBackPressed()
        updateWatchHistory()
        val speed = speedController
        if (speed != null) {
            val speedDialog = speed.dialog
            if (speedDialog != null) {
                speedDialog.dismiss()
                speed.dialog = null
            }
            speed.playerRef = null
            speed.activityRef = null
            speedController = null
        }
        val controller = playbackController
        if (controller != null) {
            val holder = controller.playerHolderRef.get()!!
            holder.adViewGroup = null
            holder.webView = null
            holder.player = null
            holder.adPlayer = null
            controller.listeners = null
            controller.playerHolderRef = null
            controller.webPlayerRef = null
            controller.lifecycleRef = null
            controller.analytics = null
            controller.mediaListener = null
            controller.media = null
            controller.pendingAds = null
            controller.currentState = null
            controller.initialized = false
        }
        listenersHolder = null
        sourcesHolder = null
        subtitleHelper = null
        qualityAdapter = null
        serverAdapter = null
        downloadAdapter = null
        episodeAdapter = null
        relatedAdapter = null
        castAdapter = null
        audioAdapter = null
        self = null
        bottomSheetBehavior = null
        val sheet = bottomSheetDialog
        if (sheet != null) {
            sheet.cancel()
            bottomSheetDialog = null
        }
        // Drops the handles collected in disposables. clear(), not dispose(): the resume write that
        // onPause queues after this joins the same composite, and a disposed one cancels it at once.
        disposables.clear()
        if (adMobInterstitial != null) {
            adMobInterstitial = null
        }
        binding.adsWebView.clearHistory()
        val firstLoader = adsLoader
        if (firstLoader != null) {
            firstLoader.release()
            adsLoader = null
        }
        val secondLoader = adsLoader
        if (secondLoader != null) {
            secondLoader.release()
            adsLoader = null
        }
        val currentController = playbackController
        // When the web player state is active and the page has history, a previous entry of
        // about:blank hands the press to onBackPressedDispatcher and returns early, skipping the
        // ad view cleanup and Appodeal.destroy below. Example: history [about:blank, page] at
        // index 1 gives item 0, which is about:blank. Any other previous entry makes the web view
        // go back one page.
        if (currentController != null && currentController.currentState is WebPlayerState && binding.webPlayer.canGoBack()) {
            val view: WebView? = binding.webPlayer
            if (view != null) {
                val list: WebBackForwardList? = view.copyBackForwardList()
                if (list != null) {
                    val itemAtIndex: WebHistoryItem? = list.getItemAtIndex(list.currentIndex - 1)
                    if (itemAtIndex != null) {
                        val url = itemAtIndex.url
                        if (url != null && url.equals("about:blank", ignoreCase = true)) {
                            onBackPressedDispatcher.onBackPressed()
                            return
                        }
                    }
                }
            }
            binding.webPlayer.goBack()
        }
        binding.adViewGroup.removeAllViews()
        binding.adViewGroup.removeAllViewsInLayout()
        val lastLoader = adsLoader
        if (lastLoader != null) {
            lastLoader.release()
        }
        val holders = listenersHolder
        if (holders != null) {
            holders.adsCallbackRef = null
            holders.activityRef = null
            holders.listenerRef = null
            holders.adScheduleRef = null
            holders.dialogProviderRef = null
            listenersHolder = null
        }
        Appodeal.destroy(3)
    }

    /**
     * Injection runs before super.onCreate, so injected fields are set by the time the base
     * class's onCreate runs. binding and itemModel are used right after super, so the base must
     * create them there. A failed pref check calls finishAffinity(), but this method still
     * completes its setup.
     */
    @SuppressLint("ClickableViewAccessibility")
    final override fun onCreate(bundle: Bundle?) {
        Injector.inject(this)
        super.onCreate(bundle)
        (findViewById<View>(R.id.view_cast_app) as ImageView).setOnClickListener(CastClickListener(this))
        val subtitlesOn = appSettings.settings.subtitlesEnabled == 1
        (itemModel as PlayerUiModel).subtitlesEnabled.set(subtitlesOn)
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        (itemModel as PlayerUiModel).showAds.set(!isNotStreaming)
        (itemModel as PlayerUiModel).controlsFlag.set(controlsEnabled)
        if (prefs.getString(prefsCheckKey, prefsCheckDefault) == prefsCheckDefault) {
            finishAffinity()
        }
        viewModel = ViewModelProvider(this, viewModelFactory)[PlayerViewModel::class.java]
        fromDownloadExtra = intent.getStringExtra("from_download")
        if (appSettings.settings.applovinInterstitialUnitId != null && !appSettings.settings.applovinInterstitialUnitId.isEmpty()) {
            maxInterstitialAd = MaxInterstitialAd(appSettings.settings.applovinInterstitialUnitId, this)
        }
        relatedAdapter = RelatedAdapter()
        binding.relatedList.layoutManager = LinearLayoutManager(this)
        binding.relatedList.setHasFixedSize(true)
        binding.relatedList.adapter = relatedAdapter
        castAdapter = CastAdapter()
        audioAdapter = AudioAdapter()
        subtitleAdapter = SubtitleAdapter()
        binding.castList.layoutManager = LinearLayoutManager(applicationContext)
        binding.castList.setHasFixedSize(true)
        binding.castList.adapter = castAdapter
    }

    /**
     * Dismisses whichever dialog reports its dismissal here, such as the track selection dialog on
     * which showTrackSelector registers this activity.
     */
    final override fun onDismiss(di: DialogInterface) {
        di.dismiss()
    }

    /**
     * Resets the position held in playerHolder to C.TIME_UNSET when a new intent arrives; a
     * missing holder is skipped.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val holder = playerHolder
        if (holder != null) {
            holder.resumePosition = C.TIME_UNSET
        }
    }

    /**
     * Acts only when needsReload is exactly TRUE; null counts as false. "0" rebuilds the request
     * with subtitleId as the second argument and no episode fields. "1" and "anime" pass
     * externalId there plus the episode, season and position fields, and currentEpisode.toInt()
     * must parse. A null mediaUri becomes the text "null". Both go through resumePlayback, and
     * other types are left alone.
     */
    final override fun onResume() {
        super.onResume()
        val model = itemModel as PlayerUiModel
        if (java.lang.Boolean.TRUE == model.needsReload.get()) {
            if ((itemModel as PlayerUiModel).mediaType == "0") {
                playbackRequest = PlaybackRequestFactory.create(
                    (itemModel as PlayerUiModel).mediaId,
                    (itemModel as PlayerUiModel).subtitleId,
                    (itemModel as PlayerUiModel).serverName,
                    (itemModel as PlayerUiModel).mediaType,
                    (itemModel as PlayerUiModel).mediaTitle,
                    (itemModel as PlayerUiModel).mediaUrl.toString(),
                    (itemModel as PlayerUiModel).backdrop.toString(),
                    ((itemModel as PlayerUiModel).mediaUri.get() as Uri?).toString(),
                    null, null, null, null, null, null, null, null,
                    (itemModel as PlayerUiModel).premiumStatus, (itemModel as PlayerUiModel).streamType.get(),
                    (itemModel as PlayerUiModel).externalId, (itemModel as PlayerUiModel).posterPath,
                    (itemModel as PlayerUiModel).hasResume.get(), (itemModel as PlayerUiModel).resumePosition.get(),
                    (itemModel as PlayerUiModel).category, null, (itemModel as PlayerUiModel).rating.get(),
                    (itemModel as PlayerUiModel).drmScheme, (itemModel as PlayerUiModel).drmLicense,
                    (itemModel as PlayerUiModel).embedFlag.get()
                )
                resumePlayback(playbackRequest)
            } else if ((itemModel as PlayerUiModel).mediaType == "1" || (itemModel as PlayerUiModel).mediaType == "anime") {
                val request = PlaybackRequestFactory.create(
                    (itemModel as PlayerUiModel).mediaId,
                    (itemModel as PlayerUiModel).externalId,
                    (itemModel as PlayerUiModel).serverName,
                    (itemModel as PlayerUiModel).mediaType,
                    (itemModel as PlayerUiModel).mediaTitle,
                    (itemModel as PlayerUiModel).mediaUrl.toString(),
                    (itemModel as PlayerUiModel).backdrop.toString(),
                    ((itemModel as PlayerUiModel).mediaUri.get() as Uri?).toString(),
                    (itemModel as PlayerUiModel).currentEpisode.toInt(), null,
                    (itemModel as PlayerUiModel).episodeId, (itemModel as PlayerUiModel).seasonNumber,
                    (itemModel as PlayerUiModel).episodeTitle, (itemModel as PlayerUiModel).seasonId,
                    (itemModel as PlayerUiModel).episodePosition.get(), (itemModel as PlayerUiModel).episodeId,
                    (itemModel as PlayerUiModel).premiumStatus, (itemModel as PlayerUiModel).streamType.get(),
                    (itemModel as PlayerUiModel).externalId, (itemModel as PlayerUiModel).posterPath,
                    (itemModel as PlayerUiModel).hasResume.get(), (itemModel as PlayerUiModel).resumePosition.get(),
                    (itemModel as PlayerUiModel).category, (itemModel as PlayerUiModel).serieTitle,
                    (itemModel as PlayerUiModel).rating.get(), (itemModel as PlayerUiModel).drmScheme,
                    (itemModel as PlayerUiModel).drmLicense, (itemModel as PlayerUiModel).embedFlag.get()
                )
                playbackRequest = request
                resumePlayback(request)
            }
        }
    }

    /**
     * Called on each progress tick. It needs a non-null media and the adSchedule set by
     * setupPlayer, and it checks ad cues only outside AdsPlayingState and WebPlayerState.
     */
    final override fun onPlaybackProgress(media: PlaybackRequestFactory?, position: Long) {
        if (media == null) {
            throw AssertionError()
        }
        val schedule = adSchedule
        val controller = schedule!!.controller
        val state = controller.currentState
        if (state !is AdsPlayingState && state !is WebPlayerState) {
            // Each cue list is edge-triggered by its armed flag: the first tick inside a cue fires
            // once and disarms, later ticks inside do nothing, and the first tick outside re-arms.
            // Example: ticks inside, inside, outside, inside fire, skip, re-arm, fire.
            // MAKE_AD_CALL is sent only when cueIndex >= 0, but the flag drops regardless.
            if (schedule.isWithinCuePoint(schedule.callCuePoints, position) && schedule.adCallArmed) {
                schedule.adCallArmed = false
                val cueIndex = schedule.cueIndex
                if (cueIndex >= 0) {
                    val cuePoint = schedule.showCuePoints[cueIndex]
                    controller.handleEvent(PlayerEvent.MAKE_AD_CALL)
                }
            } else if (!schedule.isWithinCuePoint(schedule.callCuePoints, position)) {
                schedule.adCallArmed = true
            }
            if (schedule.isWithinCuePoint(schedule.showCuePoints, position) && schedule.adShowArmed) {
                schedule.adShowArmed = false
                controller.handleEvent(PlayerEvent.SHOW_ADS)
            } else if (!schedule.isWithinCuePoint(schedule.showCuePoints, position)) {
                schedule.adShowArmed = true
            }
        }
        // resumePosition is in seconds and position in milliseconds, so with 120 the prompt hides
        // once position passes 120000.
        if (!(itemModel as PlayerUiModel).mediaId.isEmpty() && !(itemModel as PlayerUiModel).mediaType.isEmpty() &&
            (itemModel as PlayerUiModel).resumePosition.get() * 1000L < position
        ) {
            (itemModel as PlayerUiModel).resumeVisible.set(false)
        }
        // After 6500 ms the up-next button fades to alpha 0 over 500 ms; the animator starts by
        // itself and the same animation is issued again on every later tick.
        if (6500L < position) {
            binding.upNextButton.animate().translationZ(binding.upNextButton.height.toFloat()).alpha(0.0f)
                .setDuration(500L)
        }
        // The pref check runs on every tick: its result is published as licensed, and a failed
        // check closes the task.
        val licensed = prefs.getString(prefsCheckKey, prefsCheckDefault) != prefsCheckDefault
        (itemModel as PlayerUiModel).licensed.set(licensed)
        if (prefs.getString(prefsCheckKey, prefsCheckDefault) == prefsCheckDefault) {
            finishAffinity()
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * Receives the remote movie resume save; every callback is empty, so neither the reply nor an
     * error has any effect.
     */
    class MovieResumeSaveObserver : Observer<Any> {
        override fun onNext(o: Any) {}

        override fun onSubscribe(d: Disposable) {}

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }

    /**
     * Same as MovieResumeSaveObserver, for episode resume saves.
     */
    class EpisodeResumeSaveObserver : Observer<Any> {
        override fun onNext(o: Any) {}

        override fun onSubscribe(d: Disposable) {}

        override fun onError(e: Throwable) {}

        override fun onComplete() {}
    }


    /**
     * Used by every remote resume lookup. onNext expects a Resume, so another type throws
     * ClassCastException. The stored resumePosition goes straight to seekTo as milliseconds,
     * unlike seekToSavedPosition, which treats the model's value as seconds; e.g. 95000 seeks to
     * 95 s. An error seeks to 0.
     */
    private fun resumeObserver(): Observer<Any> {
        return object : Observer<Any> {
            override fun onNext(o: Any) {

                val serverPosition = o as Resume

                // Only resume from the saved position when it was stored by this device
                if (AppUtils.getDeviceId(this@EasyPlexMainPlayer.baseContext) == serverPosition.deviceId) {
                    (player as BasePlayer).seekTo(serverPosition.resumePosition.toLong())
                } else {
                    (player as BasePlayer).seekTo(0L)
                }
            }

            override fun onSubscribe(d: Disposable) {}

            @SuppressLint("ClickableViewAccessibility")
            override fun onError(e: Throwable) {
                (player as BasePlayer).seekTo(0L)
            }

            override fun onComplete() {}
        }
    }

    /**
     * Plays the episode at position in movie as a "1" item, after saving progress for the item
     * still in the model. When the episode's first video has supportedHosts == 1, its link is
     * resolved through QualityDialog; otherwise it plays directly. Only the direct path also
     * builds a History record of its own, while startPlayback's updateWatchHistory runs on both
     * paths.
     */
    @SuppressLint("StaticFieldLeak")
    fun playEpisode(movie: HomeData, position: Int) {
        savePlaybackProgress()


        if (binding.nextEpisodeLayout.visibility == View.VISIBLE) {
            binding.nextEpisodeLayout.visibility = View.GONE
        }


        if (movie.episodes[position].stillPath != null && !movie.episodes[position].stillPath.isEmpty()) {
            movie.episodes[position].setStillPath(appSettings.settings.defaultStillPath)
        }

        if (movie.episodes[position].voteAverage == null && movie.episodes[position].overview
                .isEmpty()
        ) {
            movie.episodes[position].setVoteAverage(0.toString())
        }

        val episodeStreamLinks = movie.episodes[position].externalLink

        val contentId = (movie.episodes[position].videos[0] as StreamSource).server

        // Example: seasonNumber "2", episodeNumber 5 and name Pilot give "S02E5 : Pilot"; season
        // 12 gives "S012E5 : Pilot", since "S0" is prefixed unchanged.
        val contentSessionID =
            "S0" + (itemModel as PlayerUiModel).seasonNumber + "E" + movie.episodes[position].episodeNumber + " : " + movie.episodes[position].name
        val origin = (movie.episodes[position].videos[0] as StreamSource).link
        val episodeNumber = movie.episodes[position].id.toString()
        val code =
            (movie.episodes[position].videos[0] as StreamSource).hls
        val episodes = nv_2.b(movie.episodes[position])
        val serverName = movie.episodes[position].hasResume
        val tmdb = movie.episodes[position].resumeTime
        val movieTmdb =
            (movie.episodes[0].videos[0] as StreamSource).drm
        val posterPath =
            (movie.episodes[0].videos[0] as StreamSource).drmUuid
        val backdropPath =
            (movie.episodes[0].videos[0] as StreamSource).drmLicenceUri


        if ((movie.episodes[position].videos[0] as StreamSource).supportedHosts == 1) {
            if (appSettings.settings.linkExtractor != null) {

                appSettings.settings.linkExtractor
            }
            val qualityDialog = QualityDialog(this)

            qualityDialog.callback =
                object : QualityDialog.LinksCallback {
                    // onStreaming true offers a list of qualities, or shows a "NULL" toast when
                    // there are no items, and the choice goes to EpisodeQualityClickListener with
                    // the episode's data. false plays the first resolved item at once, so
                    // streamItems must then be non-null and non-empty.
                    override fun onLinksLoaded(streamItems: ArrayList<StreamItem>?, onStreaming: Boolean) {

                        if (onStreaming) {

                            if (streamItems != null) {
                                val animals =
                                    arrayOfNulls<CharSequence>(streamItems.size)
                                for (i in streamItems.indices) {
                                    animals[i] = streamItems[i].quality
                                }

                                // showing dialog
                                if (isFinishing.not()) {
                                    val dialog =
                                        AlertDialog.Builder(
                                            this@EasyPlexMainPlayer,
                                            R.style.MyAlertDialogTheme
                                        )
                                    dialog.setTitle(getString(R.string.select_qualities))
                                    dialog.setCancelable(true)
                                    dialog.setItems(
                                        animals,
                                        EpisodeQualityClickListener(
                                            this@EasyPlexMainPlayer, contentId,
                                            contentSessionID, streamItems,
                                            movie, position, episodeStreamLinks,
                                            code, serverName, tmdb, posterPath,
                                            backdropPath, movieTmdb
                                        )
                                    )


                                    dialog.show()
                                }
                            } else {
                                Toast.makeText(this@EasyPlexMainPlayer, "NULL", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {

                            val request = PlaybackRequestFactory.create(
                                (itemModel as PlayerUiModel).mediaId,
                                null,
                                contentId,
                                "1",
                                contentSessionID,
                                streamItems!![0].url,
                                movie.episodes[position].stillPath,
                                null,
                                movie.episodes[position].id,
                                (itemModel as PlayerUiModel).seasonNumber,
                                movie.episodes[position].id.toString(),
                                episodeStreamLinks,
                                movie.episodes[position].name,
                                (itemModel as PlayerUiModel).seasonId,
                                position,
                                movie.episodes[position].id.toString(),
                                (itemModel as PlayerUiModel).premiumStatus,
                                code,
                                (itemModel as PlayerUiModel).externalId,
                                (itemModel as PlayerUiModel).posterPath,
                                serverName,
                                tmdb,
                                (itemModel as PlayerUiModel).category,
                                (itemModel as PlayerUiModel).serieTitle,
                                movie.episodes[position].voteAverage
                                    .toFloat(),
                                posterPath,
                                backdropPath,
                                movieTmdb
                            )
                            currentMediaSource = request
                            startPlayback(request)
                        }
                    }


                    // A failed resolution only shows a toast; nothing else changes.
                    override fun onError() {
                        Toast.makeText(this@EasyPlexMainPlayer, "Error", Toast.LENGTH_SHORT).show()

                    }
                }


            qualityDialog.resolve(origin)
        } else {

            val request = PlaybackRequestFactory.create(
                (itemModel as PlayerUiModel).mediaId,
                null,
                contentId,
                "1",
                contentSessionID,
                origin,
                movie.episodes[position].stillPath,
                null,
                episodes,
                (itemModel as PlayerUiModel).seasonNumber,
                movie.episodes[position].id.toString(),
                episodeStreamLinks,
                movie.episodes[position].name,
                (itemModel as PlayerUiModel).seasonId,
                position,
                movie.episodes[position].id.toString(),
                (itemModel as PlayerUiModel).premiumStatus,
                code,
                (itemModel as PlayerUiModel).externalId,
                (itemModel as PlayerUiModel).posterPath,
                serverName,
                tmdb,
                (itemModel as PlayerUiModel).category,
                (itemModel as PlayerUiModel).serieTitle,
                movie.episodes[position].voteAverage.toFloat(),
                posterPath,
                backdropPath,
                movieTmdb
            )
            currentMediaSource = request
            startPlayback(request)

            // This record replaces the watchHistory that startPlayback's updateWatchHistory set
            // just before, and it is queued with DelegatingCallback(this) on Schedulers.io().
            watchHistory = History(
                (itemModel as PlayerUiModel).mediaId,
                (itemModel as PlayerUiModel).mediaId,
                movie.episodes[position].stillPath,
                contentSessionID,
                "",
                ""
            )

            watchHistory!!.setVoteAverage(movie.episodes[position].voteAverage.toFloat())
            watchHistory!!.serieName = (itemModel as PlayerUiModel).serieTitle
            watchHistory!!.setPosterPath((itemModel as PlayerUiModel).posterPath)
            watchHistory!!.setTitle(contentSessionID)
            watchHistory!!.setEpisodeStill(movie.episodes[position].stillPath)
            watchHistory!!.episodeNumber = episodes.toString()
            watchHistory!!.episodeTmdb = episodeStreamLinks

            watchHistory!!.type = "1"
            watchHistory!!.setTmdbId((itemModel as PlayerUiModel).mediaId)


            watchHistory!!.position = position
            watchHistory!!.currentEpisodeTmdb = episodeNumber
            watchHistory!!.episodeName = movie.episodes[position].name
            watchHistory!!.episodeId = episodeNumber
            watchHistory!!.serieId = (itemModel as PlayerUiModel).mediaId
            watchHistory!!.seasonId = (itemModel as PlayerUiModel).seasonId

            watchHistory!!.seasonNumber = (itemModel as PlayerUiModel).seasonNumber
            watchHistory!!.setExternalId((itemModel as PlayerUiModel).externalId)
            watchHistory!!.setPremium((itemModel as PlayerUiModel).premiumStatus)

            disposables.add(
                Completable.fromAction(
                    DelegatingCallback(
                        this
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            )
        }

    }


    /**
     * Blanks binding.subtitleText.
     */
    final override fun clearTitle() {
        binding.subtitleText.text = null
    }


    /**
     * Anime counterpart of playEpisode. Requests carry type "anime" and no episode link argument.
     * No History record is built here, and the quality list is shown without the isFinishing check
     * that playEpisode makes.
     */
    @SuppressLint("StaticFieldLeak")
    fun playAnimeEpisode(movie: HomeData, position: Int) {

        savePlaybackProgress()

        if (binding.nextEpisodeLayout.visibility == View.VISIBLE) {
            binding.nextEpisodeLayout.visibility = View.GONE
        }

        val stillPath = movie.episodes[position].stillPath
        val contentId = (movie.episodes[position].videos[0] as StreamSource).server

        val contentSessionID =
            "S0" + (itemModel as PlayerUiModel).seasonNumber + "E" + movie.episodes[position].episodeNumber + " : " + movie.episodes[position].name
        val origin = (movie.episodes[position].videos[0] as StreamSource).link
        val sessionId = (movie.episodes[position].videos[0] as StreamSource).hls
        val episodes = nv_2.b(movie.episodes[position])
        val serverName = movie.episodes[position].hasResume
        val tmdb = movie.episodes[position].resumeTime
        val movieTmdb =
            (movie.episodes[position].videos[0] as StreamSource).drm
        val posterPath =
            (movie.episodes[position].videos[0] as StreamSource).drmUuid
        val backdropPath =
            (movie.episodes[position].videos[0] as StreamSource).drmLicenceUri


        if ((movie.episodes[position].videos[0] as StreamSource).supportedHosts == 1) {
            if (appSettings.settings.linkExtractor != null) {

                appSettings.settings.linkExtractor

            }
            val qualityDialog = QualityDialog(this)

            qualityDialog.callback =
                object : QualityDialog.LinksCallback {
                    override fun onLinksLoaded(streamItems: ArrayList<StreamItem>?, onStreaming: Boolean) {

                        if (onStreaming) {

                            if (streamItems != null) {
                                val animals =
                                    arrayOfNulls<CharSequence>(streamItems.size)
                                for (i in streamItems.indices) {
                                    animals[i] = streamItems[i].quality
                                }

                                // showing dialog
                                val dialog =
                                    AlertDialog.Builder(
                                        this@EasyPlexMainPlayer,
                                        R.style.MyAlertDialogTheme
                                    )
                                dialog.setTitle(getString(R.string.select_qualities))
                                dialog.setCancelable(true)
                                dialog.setItems(
                                    animals,
                                    AnimeQualityClickListener(
                                        this@EasyPlexMainPlayer, contentId, contentSessionID,
                                        streamItems,
                                        stillPath, episodes, movie, position,
                                        sessionId,
                                        serverName, tmdb, posterPath, backdropPath, movieTmdb
                                    )
                                )


                                dialog.show()
                            } else {
                                Toast.makeText(this@EasyPlexMainPlayer, "NULL", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {

                            val request = PlaybackRequestFactory.create(
                                (itemModel as PlayerUiModel).mediaId,
                                null,
                                contentId,
                                "anime",
                                contentSessionID,
                                streamItems!![0].url,
                                stillPath,
                                null,
                                episodes,
                                (itemModel as PlayerUiModel).seasonNumber,
                                movie.episodes[position].id.toString(),
                                null,
                                movie.episodes[position].name,
                                (itemModel as PlayerUiModel).seasonId,
                                position,
                                movie.episodes[position].id.toString(),
                                (itemModel as PlayerUiModel).premiumStatus,
                                sessionId,
                                (itemModel as PlayerUiModel).externalId,
                                (itemModel as PlayerUiModel).posterPath,
                                serverName,
                                tmdb,
                                (itemModel as PlayerUiModel).category,
                                (itemModel as PlayerUiModel).serieTitle,
                                movie.episodes[position].voteAverage
                                    .toFloat(),
                                posterPath,
                                backdropPath,
                                movieTmdb
                            )
                            currentMediaSource = request
                            startPlayback(request)
                        }
                    }


                    override fun onError() {
                        Toast.makeText(this@EasyPlexMainPlayer, "Error", Toast.LENGTH_SHORT).show()

                    }
                }


            qualityDialog.resolve(origin)

        } else {


            val request = PlaybackRequestFactory.create(
                (itemModel as PlayerUiModel).mediaId,
                null,
                contentId,
                "anime",
                contentSessionID,
                origin,
                stillPath,
                null,
                episodes,
                (itemModel as PlayerUiModel).seasonNumber,
                movie.episodes[position].id.toString(),
                null,
                movie.episodes[position].name,
                (itemModel as PlayerUiModel).seasonId,
                position,
                movie.episodes[position].id.toString(),
                (itemModel as PlayerUiModel).premiumStatus,
                sessionId,
                (itemModel as PlayerUiModel).externalId,
                (itemModel as PlayerUiModel).posterPath,
                serverName,
                tmdb,
                (itemModel as PlayerUiModel).category,
                (itemModel as PlayerUiModel).serieTitle,
                movie.episodes[position].voteAverage.toFloat(),
                posterPath,
                backdropPath,
                movieTmdb
            )
            currentMediaSource = request
            startPlayback(request)
        }
    }


    /** Fills the suggestions row of player val$b; ResultHandler observes its paged list. */
    class RelatedLoader(@JvmField val `val$b`: EasyPlexMainPlayer) {
        class ResultHandler(@JvmField val `this$0`: RelatedLoader)
    }

    companion object {

        const val defaultPlaybackFlag = 0
    }
}
