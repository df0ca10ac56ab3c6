/*
 * Application class whose onCreate starts the app's libraries and services in a fixed order: SC,
 * dependency injection, OneSignal, logging, download notifications, Firebase Remote Config and
 * several ad SDKs. The injected AdConfigProvider settings drive most of these choices, and each
 * feature or ad network starts only when its flag is 1 or its id is non-null. Endpoint values go
 * into static fields of ServiceEndpoints and AppConstants, first from settings and later from
 * Remote Config once its fetch task succeeds. The companion keeps the application Context, so
 * getAppSignature works without an instance but only after onCreate has run.
 */
package com.alsavex.alaelnet

import config.AdConfigProvider

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build

import base.BaseApplication

import com.alsavex.alaelnet.di.AppInjector
import com.applovin.impl.jz_2
import com.applovin.impl.kz_2
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.stringcare.library.SC
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.vungle.warren.InitCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.wortise.ads.WortiseSdk

import app.ui.AppConstants

import dagger.android.DispatchingAndroidInjector

import debug.EasyLogger

import resolver.QualityDialog

import downloadchannel.RunningChannelFactory

import downloads.ChannelSupport
import downloads.DownloadNotifier
import downloads.FinishedChannelFactory

import io.reactivex.internal.functions.Functions

import dagger.android.HasAndroidInjector

import javax.inject.Inject

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine


import network.ServiceEndpoints

import notification.ChannelFactory
import notification.ChannelOptions

import app.otpinput.MediaPlaybackHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class EasyPlexApp : BaseApplication(), HasAndroidInjector {

    @Inject
    lateinit var editor: SharedPreferences.Editor

    /**
     * Source of every feature and ad flag read in onCreate.
     */
    @Inject
    lateinit var settings: AdConfigProvider

    /**
     * Read after its task completes, for the BASE_URL and DESTROY_API keys.
     */
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var serviceEndpoints: ServiceEndpoints

    @Suppress("unused")
    companion object {
        /**
         * Assigned in onCreate and held for the process lifetime; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /**
         * Returns the last entry of the package's signature array as a char string, or null if the
         * package lookup throws NameNotFoundException.
         */
        @JvmStatic
        fun getAppSignature(): String? {
            var signature: String? = null
            try {
                val info = appContext.packageManager.getPackageInfo(
                    "com.alsavex.alaelnet", PackageManager.GET_SIGNATURES
                )
                for (signatures in info.signatures!!) {
                    signature = signatures.toCharsString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return signature
        }
    }

    /**
     * Logged as-is at startup, so a null value is passed straight to the logger.
     */
    var logMessage: String? = null

    @Inject
    lateinit var dispatchingInjector: DispatchingAndroidInjector<Any>

    /**
     * Runs AppInjector.init before handing out the injected dispatcher used for Android component
     * injection.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        AppInjector.init(this)
        return dispatchingInjector
    }

    override fun onCreate() {
        // Called before super.onCreate so SC is ready before any base-class startup work.
        SC.init(this);

        super.onCreate()

        QualityDialog.init()
        // Must run before the settings field is first read, because lateinit fields throw if
        // accessed unset.
        AppInjector.init(this)

        // The destroy endpoint is only overwritten when settings supply one and
        // MediaPlaybackHandler.isDisabled returns false for these settings.
        if (settings.getSettings().getDestroyApi() != null && !MediaPlaybackHandler.isDisabled(settings)) {
            ServiceEndpoints.destroyApi = settings.getSettings().getDestroyApi()
        }
        ServiceEndpoints.mainBaseUrl = AppConstants.mainBaseUrl


        OneSignal.Debug.logLevel = LogLevel.VERBOSE
        OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID")

        // Fire-and-forget permission request, started on the calling thread
        suspend { OneSignal.Notifications.requestPermission(false) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { })


        // With any value other than 1, EasyLogger gets no context here.
        if (settings.getSettings().getEnableLogger() == 1) {
            EasyLogger.context = applicationContext
        }

        // The Tree returned by Timber.asTree forwards each call to every planted tree.
        val logger = Timber.asTree()
        logger.d("Creating EasyPlex Application")
        logger.d(logMessage)

        // Set here so that static callers such as getAppSignature can reach a Context.
        appContext = applicationContext

        // The outer null check skips the lock once the notifier exists; the inner check inside
        // synchronized keeps two threads from each creating one.
        if (settings.getSettings().getDownloadNotifications() == 1) {
            if (DownloadNotifier.instance == null) {
                synchronized(DownloadNotifier::class.java) {
                    if (DownloadNotifier.instance == null) {
                        DownloadNotifier.instance = DownloadNotifier(this)
                    }
                }
            }
            val notifier = DownloadNotifier.instance
            // Notification channels exist only from API 26 (O), so on older devices none are
            // built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channels = ArrayList<NotificationChannel>()
                ChannelSupport.prepare()
                val context = notifier.context
                channels.add(ChannelFactory.createDefault(context.getText(R.string.Default)))
                ChannelSupport.prepare()
                val foregroundChannel = jz_2.a(context.getString(R.string.foreground_notification))
                ChannelOptions.configure(foregroundChannel)
                channels.add(foregroundChannel)
                ChannelSupport.prepare()
                channels.add(RunningChannelFactory.create(context.getText(R.string.download_running)))
                ChannelSupport.prepare()
                channels.add(kz_2.a(context.getText(R.string.pending)))
                ChannelSupport.prepare()
                channels.add(FinishedChannelFactory.create(context.getText(R.string.finished)))
                // All five channels are registered in one call, with ChannelSupport.prepare run
                // before each one is built.
                notifier.notificationManager.createNotificationChannels(channels)
            }
            // distinctUntilChanged drops an emitted list equal to the one before it; the query
            // runs on the io scheduler and update runs on the main thread, errors go to a
            // MediaPlaybackHandler instance, and completion is ignored.
            val subscription = notifier.repository.dao.getDownloads()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ downloads -> notifier.update(downloads) }, MediaPlaybackHandler(), Functions.EMPTY_ACTION)
            // Kept in the notifier's disposables so it can be disposed together with the
            // notifier's other subscriptions.
            notifier.disposables.add(subscription)
        }

        // On a successful task, each non-empty remote value replaces the current one; empty
        // strings and failed tasks leave the existing values in place.
        remoteConfig.a().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val baseUrl = remoteConfig.getString("BASE_URL")
                if (baseUrl.isNotEmpty()) {
                    AppConstants.mainBaseUrl = baseUrl;
                }
                val destroyApi = remoteConfig.getString("DESTROY_API")
                if (destroyApi.isNotEmpty()) {
                    ServiceEndpoints.destroyApi = destroyApi;
                }
            }
        }


        // AdMob starts if any one of its banner, interstitial or reward flags is 1.
        if (settings.getSettings().getAdmobBanner() == 1 || settings.getSettings().getAdmobInterstitial() == 1 || settings.getSettings().getAdmobReward() == 1) {
            MobileAds.initialize(appContext) { }
        }

        if (settings.getSettings().getAudienceNetworkId() != null) {
            AudienceNetworkAds.initialize(appContext)
        }


        // The callbacks are empty, so success, errors and auto-cache events are ignored.
        if (settings.getSettings().getVungleAppId() != null) {
            Vungle.init(settings.getSettings().getVungleAppId(), appContext, object : InitCallback {
                override fun onSuccess() {
                }

                override fun onError(throwable: VungleException) {
                }

                override fun onAutoCacheAdAvailable(p0: String) {
                }


            })
        }


        if (settings.getSettings().getUnityGameId() != null) {
            // The third argument turns test mode off; the init outcome is not acted on.
            UnityAds.initialize(appContext, settings.getSettings().getUnityGameId(), false, object : IUnityAdsInitializationListener {
                override fun onInitializationComplete() {
                }

                override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
                }
            })
        }

        // Any one of the three flags being 1, or a non-null unit id, is enough to start AppLovin.
        if (settings.getSettings().getApplovinBanner() == 1
            || settings.getSettings().getApplovinInterstitial() == 1
            || settings.getSettings().getApplovinUnitId() != null
            || settings.getSettings().getApplovinReward() == 1
        ) {
            // The mediation provider is set on the instance before initializeSdk is called.
            AppLovinSdk.getInstance(appContext).setMediationProvider(AppLovinMediationProvider.MAX)
            AppLovinSdk.initializeSdk(appContext) { }
        }


        // Passes the Application itself, where the other SDKs are given appContext.
        if (settings.getSettings().getWortiseAppKey() != null) {
            WortiseSdk.initialize(this, settings.getSettings().getWortiseAppKey())
        }
    }
}
