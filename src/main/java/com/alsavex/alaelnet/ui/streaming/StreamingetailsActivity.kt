/*
 * Shows the details screen for one live stream and starts its playback. onCreate applies the theme
 * and sets up the ad network named in the settings, then reads the Media from the intent or takes
 * an id from a deep link, and asks StreamingDetailViewModel to load the stream; the content
 * appears once the stream LiveData emits. Playback goes through playOrSubscribe, which checks
 * streamingMode, premiumFlag, subscribeMode and the tt_2.c result, then startPlayback, which picks
 * a link and hands off to EmbedActivity, an external player chooser or EasyPlexMainPlayer. The
 * nested listeners route each ad SDK's completion callback back into startPlayback, sharing state
 * through activity fields such as rewardedAdHolder, webViewLoaded and countDownTimer.
 */
package com.alsavex.alaelnet.ui.streaming

import javax.inject.Named
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.data.local.entity.Media
import com.alsavex.alaelnet.data.local.entity.Stream
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel
import com.alsavex.alaelnet.ui.viewmodels.StreamingDetailViewModel
import com.applovin.impl.et_2
import com.applovin.impl.ix_2
import com.applovin.impl.tt_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.Appodeal
import com.appodeal.ads.RewardedVideoCallbacks
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.vungle.warren.b0_2
import com.vungle.warren.error.VungleException
import com.vungle.warren.h0_2
import java.util.Collections
import javax.inject.Inject
import adapters.BottomSheetPicker
import app.binding.layouts.ItemStreamDetailBinding
import app.util.DialogUtils
import io.reactivex.disposables.Disposable
import providers.DownloadManagerProvider
import dagger.android.AndroidInjection
import managers.AccountManager
import config.AdConfigProvider
import managers.ProfileManager
import responses.CommentModel
import playback.PlaybackRequestFactory
import io.reactivex.Observer
import repository.AuthRepository
import repository.ContentRepository
import app.model.stream.StreamLink
import app.ui.AppConstants
import app.ui.AppUtils
import app.ui.DialogHelper
import com.bumptech.glide.Glide
import androidx.databinding.DataBindingUtil

class StreamingetailsActivity : AppCompatActivity() {
    @JvmField
    var rewardedAd: MaxRewardedAd? = null
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    @JvmField
    var stream: Stream? = null
    /**
     * Guards AdCountDownTimer.onTick so the WebView is configured and loaded once per countdown;
     * onFinish sets it back to false so the next countdown loads again.
     */
    var webViewLoaded = false
    var adsLaunched = false
    @JvmField
    var binding: ItemStreamDetailBinding? = null
    lateinit var adapter: RelatedstreamingAdapter
    lateinit var viewModel: StreamingDetailViewModel
    lateinit var loginViewModel: LoginViewModel
    @Inject
    lateinit var prefs: SharedPreferences
    var isInWatchlist = false
    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var adSettingsRepo: ContentRepository
    @JvmField
    var countDownTimer: CountDownTimer? = null
    @JvmField
    var media: Media? = null
    @Inject
    lateinit var configManager: AdConfigProvider
    @Inject
    lateinit var profileManager: ProfileManager
    @Inject
    lateinit var accountManager: AccountManager
    var selectedLink: String? = null
    var selectedServer: String? = null
    /**
     * Set when the options menu is created.
     */
    var queueMenuItem: MenuItem? = null

    @JvmField
    var rewardedAdHolder: RewardedAd? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The names the screen's listeners and observers read
    @Inject
    lateinit var appConfig: AdConfigProvider
    @Inject
    lateinit var subscription: ProfileManager
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var playerSettings: ContentRepository
    @Inject
    lateinit var adSettings: AuthRepository
    lateinit var streamingDetailViewModel: StreamingDetailViewModel
    @JvmField
    var relatedAdapter: RelatedstreamingAdapter? = null
    @JvmField
    var adsEnabled = false
    @JvmField
    @Inject @field:Named("licensed")
    var isLoading = false
    // The licence state's key and default, injected
    @JvmField
    @Inject @field:Named("licenceKey")
    var firstValue: String? = null
    @JvmField
    @Inject @field:Named("licenceDefault")
    var secondValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Theme først
        AppUtils.applyTheme(configManager.getSettings().theme, this)

        // Binding + guards
        binding = DataBindingUtil.setContentView<ItemStreamDetailBinding>(this, R.layout.item_stream_detail) as ItemStreamDetailBinding
        // Hides the navigation bar only on devices that report having one.
        if (AppUtils.hasNavigationBar(this)) {
            AppUtils.hideNavigationBar(this)
        }
        if (configManager.getSettings().hideBanner == 1) {
            binding!!.bannerContainer.visibility = View.GONE
        }

        // Ads / SDK init (kun hvis ikke pro)
        if (tt_2.c(profileManager) != 1) {
            // adNetwork is compared with string resources. Only the appodeal and ironsource values
            // initialise an SDK here; any other value skips SDK initialisation.
            val adNetwork = configManager.getSettings().adNetwork
            when (adNetwork) {
                // Interstitial, banner and rewarded units are combined with a bitwise or into one
                // flag set; the init callback is empty.
                getString(R.string.appodeal) -> Appodeal.initialize(
                    this,
                    configManager.getSettings().appodealKey,
                    Appodeal.INTERSTITIAL or Appodeal.BANNER or Appodeal.REWARDED_VIDEO
                ) { }

                getString(R.string.ironsource) -> {
                    IronSource.init(
                        this,
                        configManager.getSettings().ironSourceKey,
                        IronSource.AD_UNIT.REWARDED_VIDEO,
                        IronSource.AD_UNIT.INTERSTITIAL,
                        IronSource.AD_UNIT.BANNER
                    )
                }
            }

            if (!configManager.getSettings().interstitialUnitId.isNullOrEmpty()) {
                interstitialAd = MaxInterstitialAd(
                    configManager.getSettings().interstitialUnitId,
                    this
                )
            }

            // AppLovin is not initialised here; only its rewarded instance is fetched for the
            // configured unit id.
            if (getString(R.string.applovin) == adNetwork) {
                rewardedAd = MaxRewardedAd.getInstance(
                    configManager.getSettings().rewardedUnitId,
                    this
                )
            }
        }

        // ViewModels
        val intent = this.intent
        val appLinkData: Uri? = intent.data

        // From TIRAMISU onward the typed getParcelableExtra overload is used; older versions fall
        // back to the deprecated untyped one.
        media = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("movie", Media::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("movie")
        }

        // Both view models come from the same injected factory; streamingDetailViewModel is only
        // another name for viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[StreamingDetailViewModel::class.java]
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        streamingDetailViewModel = viewModel

        // A deep link takes priority: its last path segment is used as the id, so a link ending in
        // /stream/42 loads "42". Otherwise the id of the Media extra is used. If that id is null,
        // nothing is loaded and the progress bar stays visible.
        if (appLinkData != null) {
            viewModel.loadStream(appLinkData.lastPathSegment)
        } else if (media!!.id != null) {
            viewModel.loadStream(media!!.id)
        }

        // UI state
        binding!!.progressBar.visibility = View.VISIBLE
        // The content stays hidden until the stream observer below swaps it in.
        binding!!.itemDetailContainer.visibility = View.GONE
        binding!!.bannerContainer.visibility = View.GONE

        // Unity Ads
        if (tt_2.c(profileManager) != 1) {
            // The Unity load takes unityGameId as its placement argument. A successful load shows
            // the Unity banner; a failed load is ignored.
            UnityAds.load(
                configManager.getSettings().unityGameId,
                object : IUnityAdsLoadListener {
                    override fun onUnityAdsAdLoaded(placementId: String) {
                        AppUtils.showUnityBanner(
                            this@StreamingetailsActivity,
                            configManager.getSettings().unityPlacementId,
                            configManager.getSettings().unityBannerId,
                            configManager
                        )
                    }
                    override fun onUnityAdsFailedToLoad(
                        placementId: String,
                        error: UnityAds.UnityAdsLoadError,
                        message: String
                    ) = Unit
                }
            )
        }

        // Observe stream
        viewModel.stream.observe(this) { result ->
            stream = result
            // The first emitted stream replaces the spinner with the detail content. Later
            // emissions update the field and set the same visibility again.
            binding!!.progressBar.visibility = View.GONE
            binding!!.itemDetailContainer.visibility = View.VISIBLE
        }
        // Detail data goes to StreamingDetailsObserver, together with this activity.
        viewModel.streamDetail.observe(this, StreamingDetailsObserver(this, 0))

        // Called only for its effect; the returned instance is not kept.
        DownloadManagerProvider.getInstance(this)

        // Only a null unit id skips the load, so an empty string still reaches loadRewardedAd.
        if (configManager.getSettings().rewardedAdUnitId != null) {
            loadRewardedAd()
        }

        // Window setup and insets are applied after the content view exists, so they act on the
        // inflated layout.
        AppUtils.setupWindow(this, true, 0)
        AppUtils.applyWindowInsets(this)
    }

    /**
     * Does nothing if an ad is already held. The load is asynchronous: rewardedAdHolder is still
     * null right after this returns, is set in onAdLoaded, and is reset to null in
     * onAdFailedToLoad.
     */
    fun loadRewardedAd() {
        if (rewardedAdHolder == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this,
                this.configManager.getSettings().rewardedAdUnitId,
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        rewardedAdHolder = null
                    }
                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        rewardedAdHolder = rewardedAd
                    }
                }
            )
        }
    }

    /**
     * Chooses between playing, asking to subscribe and showing the premium dialog. Mode 1 checks
     * the streamLinks list and other modes check the single streamUrl. The first matching branch
     * wins, for example: premiumFlag 1 with tt_2.c 1 refreshes and plays; premiumFlag 0,
     * subscribeMode 1 and tt_2.c 0 shows the subscribe dialog; premiumFlag 0 with subscribeMode 0
     * plays; premiumFlag 1 with tt_2.c 0 matches no branch and ends in the premium dialog.
     */
    fun playOrSubscribe(media: Media) {
        if (configManager.getSettings().streamingMode == 1) {
            // A null or empty link list stops here, so the branches below can index the list
            // safely.
            if (media.streamLinks == null || media.streamLinks!!.isEmpty()) {
                DialogHelper.showNoStreamDialog(this)
            } else {
                if (media.premiumFlag == 1 && tt_2.c(profileManager) == 1) {
                    // The account is refreshed before playback, only on the premiumFlag 1 path.
                    accountManager.refresh()
                    startPlayback(media)
                } else if ((configManager.getSettings().subscribeMode == 1 && media.premiumFlag != 1 && tt_2.c(profileManager) == 0)) {
                    showSubscribeDialog(media)
                } else if (configManager.getSettings().subscribeMode == 0 && media.premiumFlag == 0) {
                    startPlayback(media)
                } else if (tt_2.c(profileManager) == 1 && media.premiumFlag == 0) {
                    startPlayback(media)
                } else {
                    DialogHelper.showPremiumDialog(this)
                }
            }
        } else if (media.streamUrl == null || media.streamUrl.isEmpty()) {
            DialogHelper.showNoStreamDialog(this)
        } else {
            // The same decision ladder as the streamLinks branch, applied to the single streamUrl.
            if (media.premiumFlag == 1 && tt_2.c(profileManager) == 1) {
                accountManager.refresh()
                startPlayback(media)
            } else if ((configManager.getSettings().subscribeMode == 1 && media.premiumFlag != 1 && tt_2.c(profileManager) == 0)) {
                showSubscribeDialog(media)
            } else if (configManager.getSettings().subscribeMode == 0 && media.premiumFlag == 0) {
                startPlayback(media)
            } else if (tt_2.c(profileManager) == 1 && media.premiumFlag == 0) {
                startPlayback(media)
            } else {
                DialogHelper.showPremiumDialog(this)
            }
        }
    }

    /**
     * Resolves which link to play and where to send it. In mode 1, chooserMode 1 lets the user
     * pick from streamLinks; otherwise the first link is used. In other modes, streamUrl is used
     * with embedFlag deciding between the embed screen and a player. Callers such as the ad
     * listeners may reach this without passing the checks in playOrSubscribe.
     */
    @SuppressLint("StaticFieldLeak")
    fun startPlayback(media: Media) {
        if (configManager.getSettings().streamingMode == 1) {
            if (media.streamLinks == null || media.streamLinks!!.isEmpty()) {
                DialogHelper.showNoStreamDialog(this) // Show dialog when stream is empty
            } else {
                if (configManager.getSettings().chooserMode == 1) {
                    val dialog = Dialog(this)
                    // Each picker label is "server - lang", for example "S1 - EN", in the same
                    // order as streamLinks.
                    val streamServer = arrayOfNulls<String>(media.streamLinks!!.size)
                    for (i in media.streamLinks!!.indices) {
                        streamServer[i] =
                            media.streamLinks!![i].server + " - " + media.streamLinks!![i].lang
                    }
                    dialog.setContentView(R.layout.custom_dialog)
                    dialog.setCancelable(false)
                    val listView = et_2.c(0, dialog.window, dialog, R.id.recyclerView) as RecyclerView
                    listView.layoutManager = LinearLayoutManager(this)
                    val custom: MutableList<String> = ArrayList()
                    for (k in streamServer.indices) {
                        // Every slot of streamServer was filled by the loop above, so the !! here
                        // cannot fail.
                        custom.add(streamServer[k]!!)
                    }
                    // The picker receives a read-only view of the labels.
                    val adapter = BottomSheetPicker(Collections.unmodifiableList(custom))
                    listView.adapter = adapter
                    val cancel_dialog = dialog.findViewById<View>(R.id.bt_close)
                    cancel_dialog.setOnClickListener { dialog.dismiss() }
                    // The picked position indexes streamLinks directly, which works because the
                    // labels were built in list order.
                    adapter.clickListener = BottomSheetPicker.ItemSelectListener { position ->
                        if (media.streamLinks!![position].header != null && !media.streamLinks!![position].header.isEmpty()) {
                            // A non-empty header or user agent overwrites the process-wide
                            // AppConstants values, which outlive this screen; an empty value
                            // leaves the previous one in place.
                            AppConstants.userToken = media.streamLinks!![position].header
                        }
                        if (media.streamLinks!![position].userAgent != null && !media.streamLinks!![position].userAgent.isEmpty()) {
                            AppConstants.appName = media.streamLinks!![position].userAgent
                        }
                        // Links flagged embed == 1 open in EmbedActivity with only the link as an
                        // extra; the other links go to a player.
                        if (media.streamLinks!![position].embed == 1) {
                            val link = media.streamLinks!![position].link
                            val intent = Intent(this@StreamingetailsActivity, EmbedActivity::class.java)
                            intent.putExtra("link", link)
                            startActivity(intent)
                        } else {
                            // The player chooser appears only when playerChoice is 0 and tt_2.c is
                            // not 1; otherwise the built-in player starts directly.
                            if (configManager.getSettings().playerChoice == 0 && tt_2.c(profileManager) != 1) {
                                showPlayerChooserDialog(
                                    media,
                                    media.streamLinks!![position].link,
                                    media.streamLinks!![position]
                                )
                            } else {
                                launchPlayer(
                                    media,
                                    media.streamLinks!![position].link,
                                    media.streamLinks!![position]
                                )
                            }
                        }
                    }
                    dialog.show()
                } else {
                    // Without the chooser, the first link is used. The list is known to be
                    // non-empty from the check above.
                    if (media.streamLinks!![0].header != null && !media.streamLinks!![0].header.isEmpty()) {
                        AppConstants.userToken = media.streamLinks!![0].header
                    }
                    if (media.streamLinks!![0].userAgent != null && !media.streamLinks!![0].userAgent.isEmpty()) {
                        AppConstants.appName = media.streamLinks!![0].userAgent
                    }
                    if (media.streamLinks!![0].embed == 1) {
                        val link = media.streamLinks!![0].link
                        val intent = Intent(this, EmbedActivity::class.java)
                        intent.putExtra("link", link)
                        startActivity(intent)
                    } else {
                        if (configManager.getSettings().playerChoice == 0 && tt_2.c(profileManager) != 1) {
                            showPlayerChooserDialog(
                                media,
                                media.streamLinks!![0].link,
                                media.streamLinks!![0]
                            )
                        } else {
                            launchPlayer(media, media.streamLinks!![0].link, media.streamLinks!![0])
                        }
                    }
                }
            }
        } else {
            if (media.streamUrl == null || media.streamUrl.isEmpty()) {
                DialogHelper.showNoStreamDialog(this) // Show dialog when stream is empty
            } else {
                // embedFlag plays the same role for streamUrl that embed plays for a single link.
                if (media.embedFlag == 1) {
                    val link = media.streamUrl
                    val intent = Intent(this, EmbedActivity::class.java)
                    intent.putExtra("link", link)
                    startActivity(intent)
                } else {
                    if (configManager.getSettings().playerChoice == 0 && tt_2.c(profileManager) != 1) {
                        // Passes the activity's media field, while the URL comes from the media
                        // parameter.
                        AppUtils.showStreamPlayerChooser(this, this.media, media.streamUrl, null)
                    } else {
                        val intent =
                            Intent(this, EasyPlexMainPlayer::class.java)
                        // Positional request: the id, the type "streaming", name, URL, backdrop
                        // and media.quality, with the rest null or zero. This includes the
                        // trailing DRM slots that launchPlayer fills from the link.
                        intent.putExtra(
                            "easyplex_media_key",
                            PlaybackRequestFactory.create(
                                media.id,
                                null,
                                null,
                                "streaming",
                                media.name,
                                media.streamUrl,
                                media.backdropPath,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null, null, null, null, media.quality, null,
                                null,
                                0,
                                0,
                                null, null, 0f,
                                null, null, 0
                            )
                        )
                        // The whole Media is also sent so the player can read it under "movie".
                        intent.putExtra("movie", media)
                        startActivity(intent)
                    }
                }
            }
        }
    }


    /**
     * Bottom dialog offering a rewarded ad instead of a subscription. "Go pro" only closes it.
     * "Watch ads" shows a rewarded ad from the configured network, and that network's listener
     * calls startPlayback when the ad finishes; an unmatched network plays at once. The dialog is
     * dismissed as soon as the ad is requested, not when it ends.
     */
    fun showSubscribeDialog(media: Media) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_subscribe)
        dialog.setCancelable(false)
        val window = dialog.window
        val layoutParams = ix_2.b(window, 0)
        DialogUtils.copyAttributes(dialog, layoutParams)
        // Anchored to the bottom and sized to match the parent in both directions.
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Set up buttons
        val go_pro = dialog.findViewById<View>(R.id.text_view_go_pro)
        go_pro.setOnClickListener {
            dialog.dismiss()
        }
        val watch_ads_to_play = dialog.findViewById<View>(R.id.view_watch_ads_to_play)
        watch_ads_to_play.setOnClickListener {
            when (configManager.getSettings().adNetwork) {
                getString(R.string.appodeal) -> {
                    // The listener is registered before show so the finish callback reaches this
                    // media.
                    Appodeal.setRewardedVideoCallbacks(AppodealRewardListener(this, media))
                    Appodeal.show(this, Appodeal.REWARDED_VIDEO)
                }

                getString(R.string.ironsource) -> {
                    IronSource.setLevelPlayRewardedVideoListener(
                        IronSourceRewardListener(this, media)
                    )
                    // When IronSource has no video ready, nothing is shown and the dialog still
                    // closes, so playback does not start.
                    if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo()
                    }
                }

                // When rewardedAd is null or not ready, nothing happens beyond the dismissal.
                getString(R.string.applovin) -> rewardedAd?.let {
                    it.setListener(
                        MaxRewardListener(this, media)
                    )
                    if (it.isReady) {
                        it.showAd()
                    }
                }

                // Unity shows the unityPlacementId ad. UnityShowListener starts playback on
                // completion.
                getString(R.string.unity) -> UnityAds.show(
                    this@StreamingetailsActivity,
                    configManager.getSettings().unityPlacementId,
                    UnityShowListener(this, media)
                )

                else -> {
                    // No Ad will be displayed (but stream will still play!)
                    startPlayback(media)
                }
            }
            dialog.dismiss()
        }
        val cancel_dialog = dialog.findViewById<View>(R.id.bt_close)
        cancel_dialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
        // The layout params are applied after show. window comes from the dialog created above.
        window!!.attributes = layoutParams
    }

    /**
     * Starts the built-in player for one link. A non-empty header or user agent is written into
     * the shared settings object, not into AppConstants as in startPlayback. The request carries
     * source.hls and the link's DRM uuid, licence URI and flag.
     */
    fun launchPlayer(media: Media, link: String?, source: StreamLink) {
        if (source.header != null && !source.header.isEmpty()) {
            configManager.getSettings().header = source.header
        }
        if (source.userAgent != null && !source.userAgent.isEmpty()) {
            configManager.getSettings().userAgent = source.userAgent
        }
        val intent = Intent(this, EasyPlexMainPlayer::class.java)
        intent.putExtra(
            "easyplex_media_key",
            PlaybackRequestFactory.create(
                media.id,
                null,
                null,
                "streaming",
                media.name,
                link,
                media.backdropPath,
                null,
                null,
                null,
                null,
                null,
                null,
                null, null, null, null, source.hls, null,
                null,
                0,
                0,
                null, null, 0f,
                source.drmUuid, source.drmLicenceUri, source.drm
            )
        )
        intent.putExtra("movie", media)
        startActivity(intent)
    }

    fun showPlayerChooserDialog(media: Media, link: String?, source: StreamLink) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_bottom_stream)
        dialog.setCancelable(false)
        val window = dialog.window
        val layoutParams = ix_2.b(window, 0)
        DialogUtils.copyAttributes(dialog, layoutParams)
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val vlcPlayer = dialog.findViewById<LinearLayout>(R.id.vlc)
        val mxPlayer = dialog.findViewById<LinearLayout>(R.id.mxPlayer)
        val easyplexPlayer = dialog.findViewById<LinearLayout>(R.id.easyplexPlayer)
        val webCast = dialog.findViewById<LinearLayout>(R.id.webCast)
        vlcPlayer.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(link), "video/*")
            // setPackage limits the intent to that one app, so ActivityNotFoundException means it
            // is not installed, and a toast reports it.
            intent.setPackage("org.videolan.vlc")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    getString(R.string.vlc_player_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }
        mxPlayer.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(link), "video/*")
            intent.setPackage("com.mxtech.videoplayer.ad")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    getString(R.string.mx_player_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }
        webCast.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(link), "video/*")
            intent.setPackage("com.instantbits.cast.webvideo")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    getString(R.string.webCast_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
            dialog.dismiss()
        }
        // The built-in player receives the same media, link and StreamLink that were passed in.
        easyplexPlayer.setOnClickListener {
            launchPlayer(media, link, source)
            dialog.dismiss()
        }
        dialog.show()
        window!!.attributes = layoutParams
        // Closing only dismisses; no playback starts.
        val cancel_dialog = dialog.findViewById<View>(R.id.bt_close)
        cancel_dialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
        window.attributes = layoutParams
    }

    /**
     * Returning false means the options menu is not displayed, even though onCreateOptionsMenu
     * inflates it.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu, menu)
        // Kept so the queue item can be reached later.
        queueMenuItem = menu.findItem(R.id.action_show_queue)
        return true
    }

    /**
     * Consumes every item without acting on it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return true
    }

    /**
     * Clears the ad views, drops the held rewarded ad, destroys all three Appodeal units whatever
     * network is configured, and clears Glide's memory cache. binding is nulled before
     * super.onDestroy, so nothing may touch it afterwards.
     */
    override fun onDestroy() {
        binding!!.adViewContainer.removeAllViews()
        binding!!.adViewContainer.removeAllViewsInLayout()
        if (rewardedAdHolder != null) {
            rewardedAdHolder = null
        }
        Appodeal.destroy(Appodeal.BANNER)
        Appodeal.destroy(Appodeal.INTERSTITIAL)
        Appodeal.destroy(Appodeal.REWARDED_VIDEO)
        Glide.get(this).clearMemory()
        binding = null
        super.onDestroy()
    }

    public override fun onPause() {
        super.onPause()
        // IronSource is told about each pause and resume so it can follow the activity's
        // lifecycle.
        IronSource.onPause(this)
    }

    public override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
    }

    /**
     * RxJava observer that toasts a removal message on each emitted item. The item is cast to
     * CommentModel, so an item of any other type throws ClassCastException. Errors and completion
     * are ignored.
     */
    class RemovedFromWatchlistObserver internal constructor(private val activity: StreamingetailsActivity) :
        Observer<Any> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(o: Any) {
            val model = o as CommentModel
            Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show()
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * Counts 10000 ms in 1000 ms ticks. The first tick loads the WebView once, guarded by
     * webViewLoaded. When the countdown ends, the dialog closes, playback starts and the shared
     * timer state is reset.
     */
    private class AdCountDownTimer(
        private val dialog: Dialog,
        private val media: Media,
        private val activity: StreamingetailsActivity
    ) : CountDownTimer(10000, 1000) {
        override fun onFinish() {
            dialog.dismiss()
            activity.startPlayback(media)
            activity.webViewLoaded = false
            activity.countDownTimer?.let {
                it.cancel()
                activity.countDownTimer = null
            }
        }

        @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
        override fun onTick(millisUntilFinished: Long) {
            if (!activity.webViewLoaded) {
                val unityView = dialog.findViewById<WebView>(R.id.webViewVideoBeforeAds)
                // JavaScript is enabled, but new windows and automatic window opening are turned
                // off, and a plain WebViewClient keeps navigation inside this view.
                unityView.settings.javaScriptEnabled = true
                unityView.webViewClient = WebViewClient()
                val webSettings = unityView.settings
                webSettings.setSupportMultipleWindows(false)
                webSettings.javaScriptCanOpenWindowsAutomatically = false
                // A non-empty webViewUrl setting wins; otherwise the page is mainBaseUrl followed
                // by "webview".
                if (activity.configManager.getSettings().webViewUrl != null && !activity.configManager.getSettings().webViewUrl.isEmpty()) {
                    unityView.loadUrl(activity.configManager.getSettings().webViewUrl)
                } else {
                    unityView.loadUrl(AppConstants.mainBaseUrl + "webview")
                }
                activity.webViewLoaded = true
            }
        }
    }

    /**
     * Facebook ad listener whose callbacks are all empty.
     */
    private class NoOpAdListener : AdListener {
        override fun onError(ad: Ad, adError: AdError) {}
        override fun onAdLoaded(ad: Ad) {}
        override fun onAdClicked(ad: Ad) {}
        override fun onLoggingImpression(ad: Ad) {}
    }

    /**
     * Observer that toasts "Added <title> To Watchlist" for each emitted item. The same cast to
     * CommentModel applies, and errors are ignored.
     */
    class WatchlistAddedObserver internal constructor(
        private val activity: StreamingetailsActivity,
        private val media: Media
    ) : Observer<Any> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(o: Any) {
            val model = o as CommentModel
            Toast.makeText(
                activity,
                "Added " + media.title + " To Watchlist",
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * Playback starts on onRewardedVideoCompleted, not on onUserRewarded. A failed load or display
     * leaves playback unstarted.
     */
    class MaxRewardListener(
        private val activity: StreamingetailsActivity,
        private val media: Media
    ) : MaxRewardedAdListener {
        override fun onRewardedVideoStarted(ad: MaxAd) {}
        override fun onRewardedVideoCompleted(ad: MaxAd) {
            activity.startPlayback(media)
        }
        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {}
        override fun onAdLoaded(ad: MaxAd) {}
        override fun onAdDisplayed(ad: MaxAd) {}
        override fun onAdHidden(ad: MaxAd) {}
        override fun onAdClicked(ad: MaxAd) {}
        override fun onAdLoadFailed(s: String, maxError: MaxError) {}
        override fun onAdDisplayFailed(ad: MaxAd, maxError: MaxError) {}
    }

    /**
     * Playback starts only on onAdRewarded; a failed show or a close without reward starts
     * nothing.
     */
    class IronSourceRewardListener(
        private val activity: StreamingetailsActivity,
        private val media: Media
    ) : LevelPlayRewardedVideoListener {
        override fun onAdAvailable(adInfo: AdInfo) {}
        override fun onAdUnavailable() {}
        override fun onAdOpened(adInfo: AdInfo) {}
        override fun onAdShowFailed(ironSourceError: IronSourceError, adInfo: AdInfo) {}
        override fun onAdClicked(placement: Placement, adInfo: AdInfo) {}
        override fun onAdRewarded(placement: Placement, adInfo: AdInfo) {
            activity.startPlayback(media)
        }
        override fun onAdClosed(adInfo: AdInfo) {}
    }

    /**
     * Both callbacks are empty.
     */
    class VungleNoOpListener : b0_2 {
        override fun c(placement: String) {}
        override fun a(throwable: VungleException, placement: String) {}
    }

    /**
     * Only callback g starts playback; it does so whatever its two boolean arguments hold.
     */
    class VunglePlayListener(
        private val activity: StreamingetailsActivity,
        private val media: Media
    ) : h0_2 {
        override fun b(placement: String) {}
        override fun a(throwable: VungleException, placement: String) {}
        override fun c(placement: String) {}
        override fun d(placement: String) {}
        override fun e(placement: String) {}
        override fun f(placement: String) {}
        override fun g(placement: String, playError: Boolean, placementReferenceId: Boolean) {
            activity.startPlayback(media)
        }

        override fun h(placement: String) {}
        override fun i(placement: String) {}
    }

    /**
     * Shows the interstitial as soon as it loads and starts playback when it is dismissed. onError
     * does nothing, so a failed load never starts playback.
     */
    class FacebookInterstitialListener(
        private val activity: StreamingetailsActivity,
        private val interstitial: InterstitialAd,
        private val media: Media
    ) : InterstitialAdListener {
        override fun onInterstitialDisplayed(ad: Ad) {}
        override fun onAdLoaded(ad: Ad) {
            interstitial.show()
        }

        override fun onError(ad: Ad, adError: AdError) {}
        override fun onAdClicked(ad: Ad) {}
        override fun onLoggingImpression(ad: Ad) {}
        override fun onInterstitialDismissed(ad: Ad) {
            activity.startPlayback(media)
        }
    }

    /**
     * On dismissal the holder is cleared first and then a new ad is loaded; the order matters
     * because loadRewardedAd does nothing while an ad is held. A failed show clears the holder
     * without reloading.
     */
    class RewardedFullScreenCallback(private val activity: StreamingetailsActivity) :
        FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            activity.rewardedAdHolder = null
            activity.loadRewardedAd()
        }

        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            activity.rewardedAdHolder = null
        }

        override fun onAdShowedFullScreenContent() {}
    }

    /**
     * Playback starts on onRewardedVideoFinished; closing early or a failed show does nothing.
     */
    class AppodealRewardListener(
        private val activity: StreamingetailsActivity,
        private val media: Media
    ) : RewardedVideoCallbacks {
        override fun onRewardedVideoLoaded(isProgrammatic: Boolean) {}
        override fun onRewardedVideoFailedToLoad() {}
        override fun onRewardedVideoShown() {}
        override fun onRewardedVideoShowFailed() {}
        override fun onRewardedVideoClicked() {}
        override fun onRewardedVideoFinished(amount: Double, name: String) {
            activity.startPlayback(media)
        }

        override fun onRewardedVideoClosed(finished: Boolean) {}
        override fun onRewardedVideoExpired() {}
    }

    /**
     * A show failure is ignored, so playback does not start.
     */
    class UnityShowListener(
        private val activity: StreamingetailsActivity,
        private val media: Media
    ) : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
        }

        override fun onUnityAdsShowStart(placementId: String) {}
        override fun onUnityAdsShowClick(placementId: String) {}
        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            // Starts playback for every completion state, so a skipped ad plays too.
            activity.startPlayback(media)
        }
    }

    companion object {
        const val initialCode = 0
    }
}
