package playback.listeners

import javax.inject.Named
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.ads2.PlayerController
import app.binding.layouts.ActivityEasyplexPlayerBinding
import com.alsavex.alaelnet.ui.viewmodels.PlayerViewModel
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.util.MimeTypes
import config.AdConfigProvider
import controls.PlayerControls
import javax.inject.Inject
import managers.DeviceManager
import managers.ProfileManager
import playback.PlaybackRequestFactory
import player.ItemModelHolder
import uimodel.PlayerUiModel

/**
 * Base of the player screen: it takes the PlaybackRequestFactory sent under "easyplex_media_key",
 * builds the item model and the ExoPlayer, and calls the screen's hooks as the activity goes
 * through its lifecycle. The screen injects the fields below before super.onCreate.
 */
abstract class PlayerActivityInterface : AppCompatActivity(), PlayerController {

    lateinit var prefs: SharedPreferences

    lateinit var appSettings: AdConfigProvider

    lateinit var profileHolder: ProfileManager

    @Inject
    lateinit var deviceManager: DeviceManager

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PlayerViewModel

    lateinit var binding: ActivityEasyplexPlayerBinding

    lateinit var player: ExoPlayer

    /** The views of the player's control layout. */
    lateinit var controls: PlayerControls

    lateinit var playbackRequest: PlaybackRequestFactory

    @JvmField
    var itemModel: ItemModelHolder? = null

    /**
     * The licence state's key and the value it holds until the check has passed, injected. While
     * the stored value is the default, the screen's check closes the task.
     */
    @JvmField
    @Inject @field:Named("licenceKey")
    var prefsCheckKey: String? = null

    @JvmField
    @Inject @field:Named("licenceDefault")
    var prefsCheckDefault: String? = null

    /** The request's media type: "0", "1", "anime" or "streaming". */
    @JvmField
    var playbackType: String? = null

    @JvmField
    var controlsEnabled = true

    /** Loads the ads of an item that has an ad tag; none is set up here. */
    @JvmField
    var adsLoader: AdsLoader? = null

    /** A new IMA loader for an item's ad tag. */
    fun createAdsLoader(): ImaAdsLoader = ImaAdsLoader.Builder(this).build()

    @JvmField
    var dataSourceFactory: DefaultDataSource.Factory? = null

    @JvmField
    var mediaSourceFactory: DefaultMediaSourceFactory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEasyplexPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        playbackRequest = intent.getParcelableExtra("easyplex_media_key")!!
        playbackType = playbackRequest.mediaType
        itemModel = PlayerUiModel(playbackRequest)
        player = ExoPlayer.Builder(this).build()
        binding.adViewGroup.player = player
        applyAspectRatio(prefs.getInt("aspect_ratio", 0))
        controls = PlayerControls(binding.adViewGroup)
        if (this is controls.PlayerUiCallbacks) {
            binding.setController(this, itemModel as PlayerUiModel)
            // The controls start with the item's title and the buttons its type offers.
            setPlayerTitle(playbackRequest.title)
            updateControlsVisibility(playbackType ?: "")
        }
        val overlay = createInterstitialView()
        if (overlay != null) {
            (binding.adViewGroup.overlayFrameLayout as ViewGroup?)?.addView(overlay)
        }
        dataSourceFactory = buildDataSourceFactory()
        mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory!!)
        playbackRequest.mediaSource = addMedia(playbackRequest)
        setupPlayer()
    }

    override fun onPause() {
        onPauseCleanup()
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        restorePlaybackState()
    }

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }

    /**
     * The aspect ratio kept by the settings (AspectRatioSelectListener): 0 fits the video, 1 and 2
     * hold 4:3 and 16:9 (over the video's own ratio), 3 fills the view and 4 zooms to fill it.
     */
    fun applyAspectRatio(choice: Int) {
        val frame = binding.adViewGroup.findViewById<AspectRatioFrameLayout>(com.google.android.exoplayer2.ui.R.id.exo_content_frame)
        when (choice) {
            1, 2 -> {
                val ratio = if (choice == 1) 4f / 3f else 16f / 9f
                frame.setAspectRatio(ratio)
                player.addListener(object : Player.Listener {
                    override fun onVideoSizeChanged(videoSize: VideoSize) = frame.setAspectRatio(ratio)
                })
            }
            3 -> binding.adViewGroup.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            4 -> binding.adViewGroup.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }

    /** The item model as the adapters and listeners read it. */
    fun getPlayerController(): ItemModelHolder? = itemModel

    fun getPlayerModel(): ItemModelHolder? = itemModel

    fun getItemModelHolder(): ItemModelHolder? = itemModel

    fun getModelHolder(): ItemModelHolder? = itemModel

    fun getItemModel(): ItemModelHolder? = itemModel

    fun buildDataSourceFactory(): DefaultDataSource.Factory = DefaultDataSource.Factory(this)

    /** The media source for the request's link, with its subtitle when it has one. */
    fun addMedia(request: PlaybackRequestFactory): MediaSource {
        val builder = MediaItem.Builder().setUri(Uri.parse(request.url))
        if (request.subtitleUrl != null) {
            // The player reads a side-loaded subtitle by its format (its link's extension), shown by default.
            val uri = Uri.parse(request.subtitleUrl)
            val mimeType = when (uri.lastPathSegment?.substringAfterLast('.')?.lowercase()) {
                "vtt" -> MimeTypes.TEXT_VTT
                "ass", "ssa" -> MimeTypes.TEXT_SSA
                "ttml", "dfxp", "xml" -> MimeTypes.APPLICATION_TTML
                else -> MimeTypes.APPLICATION_SUBRIP
            }
            val subtitle = MediaItem.SubtitleConfiguration.Builder(uri).setMimeType(mimeType)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
            builder.setSubtitleConfigurations(listOf(subtitle))
        }
        val factory = mediaSourceFactory ?: DefaultMediaSourceFactory(buildDataSourceFactory())
        return factory.createMediaSource(builder.build())
    }

    /** An ad of the item failed to load. */
    open fun onAdLoadError(error: AdsMediaSource.AdLoadException?, dataSpec: DataSpec?) {}

    /** The ads loader reports a new ad playback state. */
    open fun onAdPlaybackState(state: AdPlaybackState?) {}

    abstract fun createInterstitialView(): View?

    abstract fun savePlaybackProgress()

    /** The screen leaves the foreground: playback pauses. */
    open fun onPauseCleanup() {
        player.pause()
    }

    /** The screen comes back: playback goes on where it paused. */
    open fun restorePlaybackState() {
        player.prepare()
        player.play()
    }

    abstract fun setupPlayer()

    abstract fun initPlaybackSources()
}
