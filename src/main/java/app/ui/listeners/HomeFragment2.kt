/*
 * Builds and runs the home screen: onCreateView inflates the page and its drawer header, creates
 * the view models and the adapter for each row, wires the click listeners and starts native ad
 * loads, then calls setupViewModelsAndAds to fill the drawer, lists, notice and banner. Remote
 * settings read through configProvider.getSettings() decide at each step which rows, ads, notices
 * and notification features appear. The featured slider moves through autoScrollRunnable posted on
 * autoScrollHandler, with scrollIndex as the position they share. Rx subscriptions kept in
 * disposables are cleared when the view and the fragment are destroyed. Local broadcast receivers
 * registered in onViewCreated are unregistered in onDestroy.
 */
package app.ui.listeners

import adapters.AdsAdapter
import app.ads.FeaturedAdapter
import adapters.CategoryAdapter
import app.ads.ContextHolder
import adapters.GenresAdapter
import adapters.ImageCache
import adapters.SliderAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import com.bumptech.glide.load.engine.DiskCacheStrategy
import casters.CastersAdapter
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo
import com.alsavex.alaelnet.di.Injectable
import com.alsavex.alaelnet.ui.streaming.LatestStreamingAdapter
import com.alsavex.alaelnet.ui.streaming.StreamingGenresHomeAdapter
import com.alsavex.alaelnet.ui.viewmodels.CastersViewModel
import com.alsavex.alaelnet.ui.viewmodels.HomeViewModel
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel
import com.alsavex.alaelnet.ui.viewmodels.MoviesListViewModel
import com.alsavex.alaelnet.ui.viewmodels.RequestViewModel
import app.collections.CollectionsAdapter
import adapters.NotificationsAdapter
import networks.NetworksAdapter
import app.ads.MediaAdapter2
import com.alsavex.alaelnet.ui.viewmodels.SettingsViewModel
import com.alsavex.alaelnet.ui.viewmodels.StreamingGenresViewModel
import com.applovin.impl.ix_2
import com.applovin.impl.sdk.ad.k_2
import com.applovin.impl.tt_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.bumptech.glide.Glide
import com.criteo.publisher.a1_2
import com.criteo.publisher.u0_2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import androidx.core.content.ContextCompat as ContextHelper
import data.AdsRepository
import repository.AuthRepository
import repository.ContentRepository as MediaRepository
import app.binding.layouts.FragmentHomeBinding
import app.binding.layouts.IncludeDrawerHeaderBinding
import app.dialogs.DialogFactory as DialogSetup
import io.reactivex.disposables.CompositeDisposable as HandleBag
import io.reactivex.disposables.Disposable
import drawer.DrawerState
import genres.GenresTabAdapter
import helpers.NativeHelper
import images.ImagesLoader
import app.util.DialogUtils as DialogParams
import listeners.AccountButtonListener
import managers.AnalyticsManager
import managers.AppConfigStore
import managers.AccountManager
import managers.AuthManager
import managers.PlayerManager
import managers.ProfileManager
import app.ads3.AdManager
import config.AdConfigProvider
import managers.TokenManager
import models.ListItem
import movies.MoviesAdapter
import io.reactivex.Observer
import responses.VerifyResponse
import sections.HomeSectionsManager
import transforms.Transforms
import util.AppState
import app.ui.AppConstants as Constants
import util.MenuHandler
import app.ui.GridSpacingItemDecoration as SpacingItemDecoration
import util.ToolbarScrollListener
import app.ui.AppUtils as Tools
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Objects
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.paging.PagedList
import io.reactivex.internal.functions.Functions
import app.ui.listeners.CloseDialogClickListener as DialogCloseListener
import app.ui.listeners.CloseDialogClickListener as EmailDialogCloseListener

/**
 * Hosts the home page; the lateinit fields must be assigned before onCreateView runs, because that
 * method reads configProvider, prefs, repository and the managers straight away and a lateinit
 * read before assignment throws.
 */
@Suppress("DEPRECATION", "SetTextI18n", "SpellCheckingInspection")
class HomeFragment2 : Fragment(), Injectable, DialogActionListener, NativeHelper.Callback, FeaturedAdapterCallback {

    lateinit var nativeHelper: NativeHelper

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var drawerStateManager: DrawerState

    lateinit var settingsViewModel: SettingsViewModel

    lateinit var binding: FragmentHomeBinding
    /**
     * Current position of the featured slider, from 0 up to the adapter's last index; only
     * autoScrollRunnable moves it, and it goes back to 0 after the last item.
     */
    var scrollIndex = 0
    /** Handed to the casters dialog's adapter (MultiActionClickListener2). */
    @JvmField
    var recyclerScrollPosition = 0
    /**
     * Binding of the navigation drawer header; it is inflated separately in onCreateView and added
     * to navigationView as a header view.
     */
    lateinit var binding2: IncludeDrawerHeaderBinding
    var maxAd: MaxAd? = null
    var ad: NativeAd? = null
    /**
     * Adapter of the featured slider; autoScrollRunnable reads its itemCount on every tick, so it
     * must exist before the first tick runs.
     */
    lateinit var bannerAdapter: FeaturedAdapter
    lateinit var homeSectionsManager: HomeSectionsManager
    @JvmField
    var latestStreamingAdapter: LatestStreamingAdapter? = null
    lateinit var sliderAdapter: SliderAdapter
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var adsAdapter: AdsAdapter
    lateinit var castersAdapter: CastersAdapter
    lateinit var moviesAdapter: MoviesAdapter
    lateinit var genresAdapter: GenresAdapter

    lateinit var imagesLoader: ImagesLoader
    lateinit var imageCache: ImageCache
    lateinit var dimensions: MenuHandler

    lateinit var preferences: SharedPreferences
    lateinit var repository: MediaRepository
    lateinit var themeState: AppState
    lateinit var adsRepository: AdsRepository
    lateinit var homeViewModel: HomeViewModel
    lateinit var moviesListViewModel: MoviesListViewModel
    lateinit var remoteConfigStore: AuthRepository
    lateinit var appConfigStore: AppConfigStore

    lateinit var prefsEditor: SharedPreferences.Editor
    lateinit var prefs: SharedPreferences
    lateinit var loginViewModel: LoginViewModel
    lateinit var castersViewModel: CastersViewModel
    lateinit var requestViewModel: RequestViewModel
    lateinit var mediaRepository: MediaRepository
    lateinit var authManager: AuthManager
    lateinit var settingsManager: AdConfigProvider
    lateinit var mainAdapter: GenresAdapter
    lateinit var collectionsAdapter: CollectionsAdapter
    lateinit var notificationsAdapter: NotificationsAdapter
    @JvmField var listAdapter = lists.ListItemAdapter()
    lateinit var networksAdapter: NetworksAdapter
    lateinit var genresViewModel: StreamingGenresViewModel
    /**
     * Set to true once the verification request has been started, so later calls to
     * setupViewModelsAndAds on the same instance do not send it again.
     */
    var hasLoadedAccount_ = false
    lateinit var genresHomeAdapter: StreamingGenresHomeAdapter

    lateinit var genresTabAdapter: GenresTabAdapter

    lateinit var configProvider: AdConfigProvider
    lateinit var userSession: TokenManager
    lateinit var analyticsTracker: AnalyticsManager

    lateinit var authRepository: AuthManager
    lateinit var profileManager: ProfileManager
    lateinit var accountManager: AccountManager
    var contentKeyA: String? = null
    var contentKeyB: String? = null
    var contentKeyC: String? = null
    var contentKeyD: String? = null
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Only when true does setupViewModelsAndAds show the scroll view and hide the progress bar;
     * onCreateView resets it to false before the content loads.
     */
    var navigationSelected = false

    /**
     * Guards the unregister in onDestroyView, which runs only while this is true and sets it back
     * to false.
     */
    var observerRegistered = false
    /**
     * Kept in a field so onDestroy can unregister the same receiver instance that onViewCreated
     * registered.
     */
    var notificationReceiver: LocalNotificationReceiver? = null
    var refreshReceiver: RefreshReceiver? = null
    /**
     * Twelve separate holders, each created in onCreateView with the same context, config provider
     * and menu handler.
     */
    var sectionAdapterK: ContextHolder? = null
    var sectionAdapterL: ContextHolder? = null
    var sectionAdapterM: ContextHolder? = null
    var sectionAdapterB: ContextHolder? = null
    var sectionAdapterC: ContextHolder? = null
    var sectionAdapterD: ContextHolder? = null
    var sectionAdapterF: ContextHolder? = null
    var sectionAdapterG: ContextHolder? = null
    var sectionAdapterH: ContextHolder? = null
    var sectionAdapterI: ContextHolder? = null
    var sectionAdapterN: ContextHolder? = null
    var sectionAdapterJ: ContextHolder? = null
    lateinit var recyclerView1: RecyclerView
    lateinit var recyclerView2: RecyclerView
    lateinit var recyclerView3: RecyclerView

    val genreMap = HashMap<Any?, Any?>()
    val categoryMap = HashMap<Any?, Any?>()
    val sectionMap = HashMap<Any?, Any?>()
    val itemMap = HashMap<Any?, Any?>()

    init {
        MutableLiveData<String>()
    }

    @JvmField
    val selectedGenre = MutableLiveData<String>()
    /**
     * Set to 2 in onCreateView.
     */
    var displayMode = 0
    /**
     * Null until restartAutoScroll creates it on the main looper; startAutoScroll does nothing
     * while it is null.
     */
    @JvmField
    var autoScrollHandler: Handler? = null

    // Advances the featured slider one item and reschedules itself
    @JvmField
    val autoScrollRunnable: Runnable =

        object : Runnable {
            // Each run moves the slider one step and posts itself again, so one post keeps the
            // slider moving until the callbacks are removed from the handler.
            override fun run() {
                // Read on every tick, so banners added or removed between ticks change the wrap
                // point straight away.
                val totalItems: Int = bannerAdapter.itemCount
                // Wrap-around rule: when scrollIndex reaches or passes the last item it jumps back
                // to 0. For example, with 5 banners the positions run 0,1,2,3,4,0. If the adapter
                // is empty, totalItems - 1 is -1, so scrollIndex stays at 0.
                if (scrollIndex >= totalItems - 1) {
                    binding.featuredRecycler.scrollToPosition(0)
                    scrollIndex = 0
                } else {
                    binding.featuredRecycler.scrollToPosition(scrollIndex + 1)
                    scrollIndex += 1
                }
                // The delay setting is in seconds and is read again on each tick; for example, a
                // setting of 5 gives 5 * 1000 = 5000 ms. The non-null assertion holds because this
                // runnable is only posted through autoScrollHandler.
                autoScrollHandler!!.postDelayed(this, configProvider.getSettings().sliderDelay() * 1000L)
            }
        }

    /**
     * Collects Rx subscriptions; clear() disposes them but leaves the container usable, so the
     * view can be recreated and subscribe again.
     */
    @JvmField val disposables = HandleBag()
    /**
     * Set to this in onCreateView before HomeSectionsManager is built, so that constructor
     * receives a non-null reference.
     */
    var self: HomeFragment2? = null

    var maxNativeAdLoader: MaxNativeAdLoader? = null

    /**
     * Holds the shared paging setup and two helpers that need no instance state.
     */
    companion object {

        @JvmField
        val REQUEST_CONFIG: PagedList.Config

        /**
         * Pages of 12 items with no placeholders; the prefetch distance of 12 starts loading the
         * next page when 12 items remain, and the initial load hint of 12 makes the first load one
         * page rather than the default of three.
         */
        init {
            val builder = PagedList.Config.Builder()
            builder.setEnablePlaceholders(false)
            builder.setPageSize(12)
            builder.setPrefetchDistance(12)
            builder.setInitialLoadSizeHint(12)
            REQUEST_CONFIG = builder.build()
        }

        @JvmStatic
        fun openLink(fragment: HomeFragment2) {
            // The link comes from the remote settings, so an empty or missing value is expected
            // and handled below.
            val link = fragment.configProvider.getSettings().externalLink()

            if (!link.isNullOrEmpty()) {
                // Link available, open in browser
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                fragment.startActivity(intent)
            } else {
                // Link unavailable, show Toast
                Toast.makeText(fragment.requireContext(), "الرابط غير متاح", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun getStoredKey(): String {
            // Returns the preference key under which the verification result is stored, decoded
            // from a fixed Base64 constant on each call; flag 0 is Base64.DEFAULT.
            return String(Base64.decode("TEVHSVQ=".toByteArray(StandardCharsets.UTF_8), 0))
        }
    }

    /**
     * Fills the drawer header and the home rows from the user session and the settings, subscribes
     * to the user data, and starts the one-time verification; onCreateView calls it after the view
     * models exist, because it reads homeViewModel and moviesListViewModel.
     */
    fun setupViewModelsAndAds() {
        // The content stays hidden until navigationSelected is true, at which point the
        // Tools.isValid branch below shows it.
        binding.scrollView.visibility = View.GONE
        binding2.profileButton.setOnClickListener(CategoriesClickListener(this, 1))
        binding2.logoutButton.setOnClickListener(ToggleClickListener(this, 0))
        // A null access token means no one is signed in: the account button and the account rows
        // of the header are hidden and only the login button is left.
        if (userSession.getToken().getAccessToken() == null) {
            binding.toolbarLayout.accountButton.visibility = View.GONE
            binding2.logoutButton.visibility = View.GONE
            binding2.loginButton.visibility = View.VISIBLE
            binding2.userName.visibility = View.GONE
            binding2.userEmail.visibility = View.GONE
            binding2.userEmail.visibility = View.GONE
            binding2.subscribeButton.visibility = View.GONE
            binding2.userType.visibility = View.GONE
            binding2.userName.text = ""
            binding2.profileButton.visibility = View.GONE
        } else {
            binding.toolbarLayout.accountButton.visibility = View.VISIBLE
        }

        // Each setOnClickListener replaces the previous listener on that view, so the listener set
        // last on a button is the one that stays.
        binding2.profileButton.setOnClickListener(ProfileClickListener(this, 0))
        binding2.savedButton.setOnClickListener(SavedClickListener(this, 0))
        binding2.matchesButton.setOnClickListener(MatchesHeaderClickListener(this, 0))
        binding2.matchLinkButton.setOnClickListener(HeaderClickListener(this, 1))
        binding2.optionsButton.setOnClickListener(OptionClickListener(this, 0))

        val ioScheduler = Schedulers.io()
        // The request runs on the io scheduler and its result comes back on the main thread, where
        // UserAuthObserver can update the views.
        remoteConfigStore.apiService.getUser()
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(UserAuthObserver(this))

        observeUserNotifications()
        setupNotifications()

        // Feeds the same user request into homeViewModel's userLiveData; the subscription is added
        // to the view model's own disposables, so it lives as long as the view model rather than
        // the view.
        val model = homeViewModel
        val modelRepository = model.repository
        val modelKey = modelRepository.settingsManager.getSettings().apiKey()
        val userSource = k_2.b(modelRepository.apiService.getUser().subscribeOn(ioScheduler))
        val userLiveData = model.userLiveData
        val onUser = u0_2(userLiveData)
        val onUserError = a1_2(model, 5)
        val userObserver = userSource.subscribe(onUser, onUserError)
        model.disposables.add(userObserver)

        val repo = repository
        val key = repo.settingsManager.getSettings().apiKey()
        // A third subscription to the same user request, handled by UserInfoObserver on the main
        // thread.
        repo.apiService.getUser().subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(UserInfoObserver(this))

        // The lists row shows only when listsEnabled is not 0 and listsHidden is not 1; in every
        // other case the whole lists layout is hidden.
        if (configProvider.getSettings().listsEnabled() != 0 && configProvider.getSettings().listsHidden() != 1) {
            (if (configProvider.getSettings().profileSelection() == 1 && authRepository.getUserInfo().getId() != null &&
                !prefs.getBoolean("main_account", false)
            ) {
                moviesListViewModel.profileListsLiveData
            } else {
                moviesListViewModel.listsLiveData
            }).observe(viewLifecycleOwner, ListsObserver(this, 0))
            binding.listsMore.setOnClickListener(ListsMoreClickListener(this, 0))
        } else {
            binding.listsLayout.visibility = View.GONE
        }

        // Sets the state's enabled flag to true only when its current value equals a fixed string
        // decoded from Base64; Objects.equals also handles a null current value.
        val state = themeState
        val stateFlag = state.enabledFlag
        val stateValue = state.currentValue.get()
        val decodedValue = Base64.decode("UmVndWxhciBMaWNlbnNl".toByteArray(StandardCharsets.UTF_8), 0)
        stateFlag.set(Objects.equals(stateValue, String(decodedValue)))

        // With the banner image on, Glide loads the URL center-cropped; DiskCacheStrategy.ALL
        // caches both the downloaded and the transformed image on disk.
        if (configProvider.getSettings().bannerImageEnabled() == 1) {
            val context = requireActivity()
            Glide.with(context)
                .load(configProvider.getSettings().bannerImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.bannerImage)
            binding.bannerImage.setOnClickListener(BannerClickListener(this, 0))
        } else {
            binding.bannerImage.visibility = View.GONE
        }
        // Everything down to the closing brace runs only when Tools.isValid passes, including the
        // login and subscribe listeners and the step that reveals the content.
        if (Tools.isValid(requireContext())) {
            // When the notice is on, it is shown and the verification request below is skipped.
            if (configProvider.getSettings().noticeEnabled() == 1) {
                binding.noticeLayout.visibility = View.VISIBLE
                binding.noticeText.text = configProvider.getSettings().noticeText()
                binding.noticeLayout.setOnClickListener(NoticeClickListener(this, 0))
                binding.noticeClose.setOnClickListener(NoticeCloseListener(this, 0))
            } else {
                binding.noticeLayout.visibility = View.GONE
                // The flag is set right after the subscription starts, not when the result
                // arrives, so a second call during a slow request still does not send another.
                if (!hasLoadedAccount_) {
                    val verifyRepository = repository
                    verifyRepository.verifyApi.verify(verifyRepository.verifyKey).subscribeOn(ioScheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : Observer<VerifyResponse> {
                            override fun onNext(value: VerifyResponse) {
                                // The returned item id is compared with an id decoded from a fixed
                                // Base64 constant; the result is stored under getStoredKey() as
                                // one of two flag strings.
                                val id = value.getItem().getId()
                                val pagingSettings = REQUEST_CONFIG
                                val charset = StandardCharsets.UTF_8
                                val requiredAccountId =
                                    Integer.parseInt(String(Base64.decode("Mjg0NjI3OTk=".toByteArray(charset), 0)))

                                if (id == requiredAccountId) {
                                    // On a match, the response token is also stored under "brx"
                                    // and the response label becomes the state's current value,
                                    // which the equality check above reads on the next call.
                                    prefsEditor.putString(getStoredKey(), String(Base64.decode("MQ==".toByteArray(charset), 0))).apply()
                                    prefsEditor.putString("brx", value.getToken()).apply()
                                    themeState.currentValue.set(value.getLabel())
                                } else {
                                    prefsEditor.putString(getStoredKey(), String(Base64.decode("MA==".toByteArray(charset), 0))).apply()
                                }
                            }

                            override fun onSubscribe(handle: Disposable) {}

                            override fun onComplete() {}

                            @SuppressLint("ClickableViewAccessibility")
                            override fun onError(e: Throwable) {
                                // A failed request stores the same flag as a mismatched id, so the
                                // stored value is never left unset after an error.
                                prefsEditor.putString(getStoredKey(), String(Base64.decode("MA==".toByteArray(StandardCharsets.UTF_8), 0))).apply()
                            }
                        })
                    hasLoadedAccount_ = true
                }
            }
            binding2.loginButton.setOnClickListener(FragmentClickListener2(this, 0))
            binding2.subscribeButton.setOnClickListener(SubscribeClickListener(this, 0))
            // Only here is the content revealed and the progress bar hidden, so the page stays on
            // the progress bar while navigationSelected is false.
            if (navigationSelected) {
                binding.scrollView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }

        // Set last, so this listener replaces both earlier listeners on profileButton.
        binding2.profileButton.setOnClickListener(ProfileOpenListener(this, 0))

        binding.toolbarLayout.accountButton.setOnClickListener(AccountButtonListener(this, 1))
    }

    /**
     * Wires the notification buttons and, when notifications are on, streams the stored
     * notifications into MultiActionHandler and refreshes the badge observer.
     */
    fun setupNotifications() {
        // Set before the early return, so the button keeps this listener even when notifications
        // are off.
        binding.toolbarLayout.notificationsButton.setOnClickListener(ExpandClickListener(this, 1))

        if (configProvider.getSettings().notificationsEnabled() == 0) return

        // The DAO stream is read on the io scheduler and delivered on the main thread; its
        // disposable goes into disposables so it ends with the view.
        val notifications = repository.notificationsDao.getNotifications()
            .compose(Transforms.standard)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // NotificationsErrorConsumer receives stream errors, and completion does nothing.
        val subscriber = notifications.subscribe(MultiActionHandler(this, 0), NotificationsErrorConsumer(), Functions.EMPTY_ACTION)
        disposables.add(subscriber)

        binding.toolbarLayout.notificationIcon.setOnLongClickListener(ItemLongClickListener(this))

        binding.toolbarLayout.notificationIcon.setOnClickListener(ActionClickListener4(this, 0))

        observeUserNotifications()
    }

    /**
     * Opens a bottom, full-screen dialog listing the movies of one genre, filled by whatever
     * LiveData the caller passes in.
     */
    fun showMoviesByGenreDialog(genreName: String, moviesObserver: LiveData<*>) {
        val dialog = Dialog(requireActivity())
        // Builds the dialog on the given layout and takes a copy of its window params, which are
        // changed below and applied after show().
        val lp = ix_2.b(DialogSetup.prepare(dialog, 1, R.layout.dialog_movies_by_genres, false), 0)
        DialogParams.copyDialogParams2(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT

        val moviesView = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
        dialog.findViewById<TextView>(R.id.movietitle)!!.text = genreName

        val genreValue = selectedGenre
        val sharedValue = Tools.liveValue
        var decoded: String? = null
        // The decoded name is only printed; a malformed percent sequence throws
        // IllegalArgumentException, which is caught so the dialog still opens.
        try {
            decoded = URLDecoder.decode(genreName, "UTF-8")
            println("Decoded String: $decoded")
        } catch (e: UnsupportedEncodingException) {
            System.err.println("Unsupported encoding: ${e.message}")
        } catch (e: IllegalArgumentException) {
            System.err.println("Malformed genre name: ${e.message}")
        }
        // Stores the undecoded name, so selectedGenre holds exactly the text shown as the dialog
        // title.
        genreValue.setValue(genreName)
        // The observer is bound to the fragment's view lifecycle and is removed when the dialog
        // is dismissed.
        val genreMoviesObserver = GenreMoviesObserver(this, moviesView)
        moviesObserver.observe(viewLifecycleOwner, genreMoviesObserver)
        dialog.setOnDismissListener { moviesObserver.removeObserver(genreMoviesObserver) }

        dialog.show()
        // The changed params are applied to the dialog's window after show(), giving it bottom
        // gravity and full width and height.
        dialog.window!!.attributes = lp
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogCloseListener(dialog, 0))
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Opens a bottom, full-screen notice asking the user to verify their email, with resend,
     * restart and close buttons.
     */
    fun showEmailVerifyDialog() {
        val dialog = Dialog(requireActivity())
        val lp = ix_2.b(DialogSetup.prepare(dialog, 1, R.layout.dialog_email_verify_notice, false), 0)
        DialogParams.copyDialogParams2(dialog, lp)
        lp.gravity = Gravity.BOTTOM
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        val emailText = dialog.findViewById<TextView>(R.id.mailTitle)
        val resendBtn = dialog.findViewById<LinearLayout>(R.id.resendTokenButton)
        val closeBtn = dialog.findViewById<ImageButton>(R.id.bt_close)
        val restartBtn = dialog.findViewById<Button>(R.id.btnRestart)
        // The resend listener is given the restart, resend and close views so it can switch which
        // of them are visible.
        resendBtn!!.setOnClickListener(CommentClickListener(this, restartBtn, resendBtn, closeBtn, 0))
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(VisibilityClickListener(emailText, restartBtn, closeBtn))
        dialog.show()
        dialog.window!!.attributes = lp
        restartBtn!!.setOnClickListener(RestartClickListener(this, 0))
        dialog.show()
        dialog.window!!.attributes = lp

        // This replaces the VisibilityClickListener set on the same button above, so close
        // dismisses the dialog.
        dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(EmailDialogCloseListener(dialog, 0))
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /** After the notifications were cleared: the badge goes and the notifications are observed again. */
    fun refreshViews() {
        binding.toolbarLayout.notificationCount.visibility = View.GONE
        observeUserNotifications()
    }

    fun startAutoScroll() {
        val handler = autoScrollHandler
        val delay = configProvider.getSettings().sliderDelay() * 1000L
        // Unlike restartAutoScroll, this does not create the handler: with auto-scroll never
        // started there is none, and the slider stays where it is.
        handler?.postDelayed(autoScrollRunnable, delay)
    }

    /**
     * Empty implementation of DialogActionListener.
     */
    override fun onDialogAction(item: ListItem, dialog: Dialog) {
    }

    /**
     * Handles the reply to a resend of the verification email; it gets the dialog's three buttons
     * so it can switch them once the email is sent.
     */
    class ResendVerificationObserver(
        val fragment: HomeFragment2,
        val restartLayout: Button,
        val resendTokenLayout: LinearLayout,
        val cancelButton: ImageButton
    ) : Observer<UserAuthInfo> {
        override fun onSubscribe(handle: Disposable) {
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onError(e: Throwable) {
            // Only a toast is shown on error, so the resend button stays visible and the user can
            // try again.
            Toast.makeText(
                fragment.requireActivity(),
                R.string.error_sending_the_email,
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onComplete() {
        }

        override fun onNext(value: UserAuthInfo) {
            // On success the resend button is hidden and restart and close are shown, with a
            // message that ends with the signed-in user's email address.
            restartLayout.visibility = View.VISIBLE
            resendTokenLayout.visibility = View.GONE
            cancelButton.visibility = View.VISIBLE
            Tools.showMessage(
                fragment.requireActivity(),
                fragment.requireActivity().getString(R.string.rest_confirmation_mail) +
                        fragment.authRepository.getUserInfo().getEmail()
            )
        }
    }

    /**
     * Starts the slider, or restarts it from now: any pending tick is removed first, the handler
     * is created on the main looper when missing, and one new tick is posted after the configured
     * delay.
     */
    fun restartAutoScroll() {
        val handler = autoScrollHandler
        if (handler != null) {
            // Without this removal, each restart would add another runnable, and the slider would
            // move once per queued runnable in each interval.
            handler.removeCallbacks(autoScrollRunnable)
        }
        if (autoScrollHandler == null) {
            autoScrollHandler = Handler(Looper.getMainLooper())
        }
        autoScrollHandler!!.postDelayed(
            autoScrollRunnable,
            configProvider.getSettings().sliderDelay() * 1000L
        )
    }

    /**
     * An observer that accepts and discards every event, including errors.
     */
    class NoOpAuthObserver : Observer<UserAuthInfo> {
        override fun onSubscribe(handle: Disposable) {
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onNext(value: UserAuthInfo) {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The header is inflated against navigationView for its layout params but not attached; it
        // is attached through addHeaderView below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false, null)
        binding2 = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.include_drawer_header,
            binding.navigationView,
            false,
            null
        )
        // Runs the reset before any view or adapter is set up, so everything built below sees the
        // state after the reset.
        if (Tools.shouldReset(requireContext())) {
            Tools.reset(requireContext())
        }

        val helperContext = requireContext()
        // The helper takes the context, preferences and settings it reads later, so it must be
        // built after prefs and configProvider have been assigned.
        nativeHelper = NativeHelper().apply {
            context = helperContext
            preferences = this@HomeFragment2.prefs
            settingsManager = configProvider
        }

        binding.navigationView.addHeaderView(binding2.root)

        binding.toolbarLayout.setDrawerState(drawerStateManager)

        // The drawer state fields come from the same remote settings: profile selection and
        // notifications are on when their settings equal 1.
        drawerStateManager.profilesEnabled.set(configProvider.getSettings().profileSelection() == 1)
        drawerStateManager.notificationsVisible.set(configProvider.getSettings().notificationsEnabled() == 1)
        dimensions.menuEnabled.set(configProvider.getSettings().menuOption() == 1)

        // The featured slider scrolls horizontally with zero spacing; ScrollStateListener receives
        // its scroll events.
        binding.featuredRecycler.setLayoutManager(
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        binding.featuredRecycler.addItemDecoration(
            SpacingItemDecoration(1, Tools.dpToPx(requireActivity(), 0))
        )
        binding.featuredRecycler.addOnScrollListener(ScrollStateListener(this))
        // The latest row also scrolls horizontally, with a 3-column spacing decoration and 0 dp
        // gaps.
        binding.latestRecycler.setLayoutManager(
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        binding.latestRecycler.addItemDecoration(
            SpacingItemDecoration(3, Tools.dpToPx(requireActivity(), 0))
        )

        // The view models come from the fragment scope, so they survive view recreation; settings
        // and profile are fetched at once, and their results arrive through settingsLiveData.
        settingsViewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        settingsViewModel.fetchSettings()
        settingsViewModel.fetchProfile()

        genresViewModel = ViewModelProvider(this, viewModelFactory)[StreamingGenresViewModel::class.java]
        homeViewModel = ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]

        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]

        moviesListViewModel = ViewModelProvider(this, viewModelFactory)[MoviesListViewModel::class.java]

        castersViewModel = ViewModelProvider(this, viewModelFactory)[CastersViewModel::class.java]
        requestViewModel = ViewModelProvider(this, viewModelFactory)[RequestViewModel::class.java]

        // Both observers are tied to the view lifecycle; LiveData delivers to them only once that
        // lifecycle is at least started, which happens after onCreateView returns and the adapters
        // below exist.
        settingsViewModel.settingsLiveData.observe(viewLifecycleOwner, SettingsObserver(this, 0))
        settingsViewModel.settingsLiveData.observe(viewLifecycleOwner, ProfileObserver(this, 0))

        self = this

        setHasOptionsMenu(true)

        // The toolbar setup needs an AppCompatActivity; the cast throws if the fragment sits in
        // any other activity.
        val appCompatActivity = requireActivity() as AppCompatActivity
        Tools.setupToolbar(appCompatActivity, binding.toolbarLayout.toolbar, binding.toolbarShadow)
        Tools.setupStatusBar(requireActivity(), binding.toolbarLayout.statusBarView)

        // Lets ToolbarScrollListener react to the content's scroll position through the view tree.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(
            ToolbarScrollListener(
                binding.scrollView,
                binding.toolbarLayout.toolbar
            )
        )
        // The streaming title, layout and more-button are shown or hidden together; the genres
        // block below follows the same rule.
        if (configProvider.getSettings().streamingEnabled() == 1) {
            binding.streamingTitle.visibility = View.VISIBLE
            binding.streamingLayout.visibility = View.VISIBLE
            binding.streamingMore.visibility = View.VISIBLE
        } else {
            binding.streamingTitle.visibility = View.GONE
            binding.streamingLayout.visibility = View.GONE
            binding.streamingMore.visibility = View.GONE
        }

        if (configProvider.getSettings().genresEnabled() == 1) {
            binding.genresTitle.visibility = View.VISIBLE
            binding.genresLayout.visibility = View.VISIBLE
        } else {
            binding.genresTitle.visibility = View.GONE
            binding.genresLayout.visibility = View.GONE
        }

        // Runs before the adapters below are created, so anything it sets up must not use those
        // adapters right away; the lines after it then hide the content again and show the
        // progress bar.
        setupViewModelsAndAds()
        binding.scrollView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        latestStreamingAdapter = LatestStreamingAdapter()
        sliderAdapter = SliderAdapter(dimensions)
        categoryAdapter = CategoryAdapter(dimensions)
        adsAdapter = AdsAdapter()
        castersAdapter = CastersAdapter(
            repository,
            imageCache
        )
        moviesAdapter = MoviesAdapter(
            repository,
            imageCache
        )
        bannerAdapter = FeaturedAdapter()
        // The slider's adapter takes what the home holds; the home resumes its auto-scroll.
        bannerAdapter.apply {
            context = requireActivity()
            appConfig = configProvider
            preferences = this@HomeFragment2.prefs
            profileSource = profileManager
            session = PlayerManager()
            loginState = accountManager
            myListRepository = repository
            cacheRepository = repository
            remoteRepository = remoteConfigStore
            interstitialHelper = this@HomeFragment2
        }
        // Receives self, which was set above, and the preferences that the other rows share.
        homeSectionsManager = HomeSectionsManager(
            repository,
            authRepository,
            configProvider,
            userSession,
            requireActivity(),
            adsRepository,
            self,
            prefs
        )
        displayMode = 2
        genresAdapter = GenresAdapter(
            requireActivity(),
            repository,
            configProvider,
            authRepository,
            userSession,
            adsRepository,
            dimensions
        )

        // The 3-column grid of a dialog's paged titles.
        mainAdapter = GenresAdapter(requireActivity(), repository, configProvider, authRepository, userSession, adsRepository, dimensions)
        genresHomeAdapter = StreamingGenresHomeAdapter(requireActivity())
        notificationsAdapter = NotificationsAdapter()
        networksAdapter = NetworksAdapter(repository)
        collectionsAdapter = CollectionsAdapter(repository, MediaAdapter2(requireActivity()))
        genresTabAdapter = GenresTabAdapter(dimensions)
        navigationSelected = false
        sectionAdapterK = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterL = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterM = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterB = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterC = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterD = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterF = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterG = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterH = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterI = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterN = ContextHolder(requireContext(), configProvider, dimensions)
        sectionAdapterJ = ContextHolder(requireContext(), configProvider, dimensions)

        // An AdMob native ad is requested only when the auth check does not return 1, AdMob native
        // ads are on, and a unit id is set; the non-null assertion relies on that id check.
        if (tt_2.c(authRepository) != 1 && configProvider.getSettings()
                .admobNativeEnabled() == 1 && configProvider.getSettings()
                .admobNativeUnitId() != null
        ) {
            val adLoaderBuilder =
                AdLoader.Builder(requireActivity(), configProvider.getSettings()
                    .admobNativeUnitId()!!)
            adLoaderBuilder.forNativeAd(AdmobNativeListener(this))
            val videoOptions = VideoOptions.Builder().build()
            adLoaderBuilder.withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
            )
            // The loaded ad goes to AdmobNativeListener and load events go to AdmobAdListener; the
            // container is shown as soon as the request starts.
            val adLoader = adLoaderBuilder.withAdListener(AdmobAdListener()).build()
            adLoader.loadAd(AdRequest.Builder().build())
            binding.adContainer.visibility = View.VISIBLE
        }

        // The AppLovin branch decides the container's final visibility: when it is skipped, the
        // container is hidden even if the AdMob block above has just shown it.
        if (tt_2.c(authRepository) != 1 && configProvider.getSettings()
                .applovinNativeEnabled() == 1
        ) {
            if (configProvider.getSettings()
                    .applovinNativeUnitId() != null
            ) {
                // The loader is kept in maxNativeAdLoader, and its result goes to
                // NativeAdLoadListener.
                val nativeLoader = MaxNativeAdLoader(configProvider.getSettings()
                    .applovinNativeUnitId(), requireActivity())
                maxNativeAdLoader = nativeLoader

                nativeLoader.setNativeAdListener(NativeAdLoadListener(this))

                val loader = maxNativeAdLoader
                loader!!.loadAd()
            }
            binding.adContainer.visibility = View.VISIBLE
        } else {
            binding.adContainer.visibility = View.GONE
        }
        // Passing 0 for both description resources means the toggle has no open or close
        // description strings.
        val toggle = ActionBarDrawerToggle(
            requireActivity(),
            binding.drawerLayout,
            binding.toolbarLayout.toolbar,
            0,
            0
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // syncState sets the indicator to the start drawer's state and the matching description,
        // and warns once when the navigation icon is not visible.
        toggle.syncState()

        // Posting to the toolbar defers this work to a later pass of the main loop, after the
        // current layout work.
        binding.toolbarLayout.toolbar.post(DeferredRunnable(this, 0))
        binding.navigationView.setNavigationItemSelectedListener(MenuItemHandler(this, 0))
        binding.logoButton.setOnClickListener(LogoClickListener(this, 0))
        binding.categoriesButton.setOnClickListener(CategoriesClickListener(this, 0))
        binding.shopButton.setOnClickListener(ShopClickListener(this, 0))
        binding.moviesShortcut.setOnClickListener(MoviesShortcutClickListener(this, 0))
        binding.moviesTitle.setOnClickListener(MoviesTitleClickListener(this, 0))
        binding.extraSection.setOnClickListener(ExtraSectionClickListener(this, 0))
        binding.drawerButton.setOnClickListener(DrawerButtonClickListener(this, 0))
        binding.moviesListButton.setOnClickListener(MoviesListClickListener(this, 0))
        binding.menuButton.setOnClickListener(MenuClickListener(this, 0))
        binding.shareButton.setOnClickListener(ShareClickListener(this, 0))
        binding.matchesButton.setOnClickListener(MatchesClickListener(this, 0))
        binding.linkButton.setOnClickListener(LinkClickListener(this, 0))
        binding.discoverButton.setOnClickListener(DiscoverClickListener(this, 0))
        binding.discoverMoreButton.setOnClickListener(DiscoverMoreClickListener(this, 0))
        // The watch-later button reuses MenuClickListener with mode 1, while menuButton uses mode
        // 0.
        binding.watchLaterButton.setOnClickListener(MenuClickListener(this, 1))
        binding.searchButton.setOnClickListener(FragmentClickListener2(this, 1))
        binding.favoritesButton.setOnClickListener(FavoritesClickListener(this, 0))
        binding.watchLaterLayout.setOnClickListener(WatchLaterClickListener(this, 0))
        binding.expandButton.setOnClickListener(ExpandClickListener(this, 0))
        // The slider indicator follows the banner adapter's data changes through this observer.
        bannerAdapter.registerAdapterDataObserver(binding.sliderIndicator.adapterDataObserver)
        // This replaces the ToggleClickListener that setupViewModelsAndAds put on the logout
        // button, because that method ran earlier.
        binding2.logoutButton.setOnClickListener(HeaderClickListener(this, 0))
        // RefreshListener handles swipe-to-refresh, and the spinner cycles through the four colors
        // below.
        binding.swipeContainer.setOnRefreshListener(RefreshListener(this, 0))
        binding.swipeContainer.setColorSchemeColors(
            ContextHelper.getColor(
                requireActivity(), android.R.color.holo_blue_bright
            ),
            ContextHelper.getColor(
                requireActivity(), android.R.color.holo_green_light
            ),
            ContextHelper.getColor(
                requireActivity(), android.R.color.holo_orange_light
            ),
            ContextHelper.getColor(
                requireActivity(), android.R.color.holo_red_light
            )
        )

        // Sign-in requests the default profile scope plus the email address, and the client is
        // built on the activity.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Badge observation starts here only when notifications are on; observeUserNotifications
        // clears older observers, so the other calls to it do not stack them.
        if (configProvider.getSettings().notificationsEnabled() == 1) {
            observeUserNotifications()
        }
        val isAfterPostReg = Constants.afterPostReg
        return binding.root
    }

    /**
     * Unregisters the receivers, frees the native ad, stops the slider and clears the
     * subscriptions when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        // Checks the same setting as onViewCreated, so the receivers are unregistered under the
        // same condition that registered them.
        if (configProvider.getSettings().notificationsEnabled() == 1) {
            LocalBroadcasts.getInstance(requireContext()).unregisterReceiver(notificationReceiver!!)
            LocalBroadcasts.getInstance(requireContext()).unregisterReceiver(refreshReceiver!!)
        }

        // Destroy native ad if it exists
        ad?.destroy()

        // Call superclass implementation
        super.onDestroy()

        // Stop auto-scrolling if enabled in configuration
        if (configProvider.getSettings().autoScrollEnabled() == 1) {
            // The slider callbacks are removed only when auto-scroll is enabled in the settings.
            autoScrollHandler?.removeCallbacks(autoScrollRunnable)
        }
        disposables.clear()
    }

    /**
     * Clearing here ends every view-bound subscription when the view goes, even if the fragment
     * stays, for example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (observerRegistered) {
            bannerAdapter.unregisterAdapterDataObserver(binding.sliderIndicator.adapterDataObserver)
            observerRegistered = false
        }
        disposables.clear()
    }

    /**
     * Each return to the screen marks the first menu item as checked and rebuilds the badge
     * observer.
     */
    override fun onResume() {
        super.onResume()

        binding.navigationView.setCheckedItem(0)
        // Handle notification changes
        if (configProvider.getSettings().notificationsEnabled() == 1) {
            observeUserNotifications()
        }
    }

    /**
     * Starts the watch-history row, then registers the two notification receivers when
     * notifications are on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeWatchHistory()
        // The receivers are registered only when notifications are enabled. Both are kept in
        // fields so onDestroy can unregister the same instances.
        if (configProvider.getSettings().notificationsEnabled() == 1) {
            // Any receivers from an earlier view are unregistered first, so a recreated view does
            // not leave duplicate registrations.
            notificationReceiver?.let { LocalBroadcasts.getInstance(requireContext()).unregisterReceiver(it) }
            refreshReceiver?.let { LocalBroadcasts.getInstance(requireContext()).unregisterReceiver(it) }
            notificationReceiver = LocalNotificationReceiver(this)
            refreshReceiver = RefreshReceiver(this)

            // The refresh receiver listens for the notification-processed action, and the
            // notification receiver listens for notification-received.
            LocalBroadcasts.getInstance(requireContext()).registerReceiver(
                refreshReceiver!!,
                IntentFilter("com.alsavex.alaelnet.ACTION_NOTIFICATION_PROCESSED")
            )

            LocalBroadcasts.getInstance(requireContext())
                .registerReceiver(notificationReceiver!!, IntentFilter("com.alsavex.alaelnet.NOTIFICATION_RECEIVED"))
        }
    }

    /** The continue-watching row: the titles of the local watch history (AdManager holds one entry per item). */
    fun observeWatchHistory() {
        // Each history emission builds a new adapter with the whole list instead of updating the
        // old one; an empty list hides the whole history layout.
        repository.historyDao.watchAll().observe(viewLifecycleOwner) { histories ->
            binding.historyRecycler.adapter = AdManager(requireActivity(), this, configProvider, profileManager,
                authRepository, prefs, repository, histories)
            binding.historyLayout.visibility = if (histories.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Removing every observer tied to viewLifecycleOwner first keeps exactly one
     * BadgeCountObserver. This method is called from onCreateView, setupNotifications and every
     * onResume, which would otherwise stack observers.
     */
    fun observeUserNotifications() {
        val notifications = moviesListViewModel.notificationsLiveData
        notifications.removeObservers(viewLifecycleOwner)

        notifications.observe(viewLifecycleOwner, BadgeCountObserver(this, 0))
    }
}
