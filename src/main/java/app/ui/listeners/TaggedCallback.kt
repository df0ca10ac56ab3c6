/*
 * Adapts owner to six callback interfaces, each override casting owner to the type it needs. The
 * consumer logs a notification error or posts an Upcoming value, and the action reports an episode
 * click. The arch Function forwards to an AppLovin ad method, and the remaining three handle a
 * Facebook login completion, a failed password save and pull-to-refresh. Only accept looks at tag;
 * every other method ignores it.
 */
package app.ui.listeners

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.credentials.playservices.HiddenActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.LatestEpisodesAdapter
import com.alsavex.alaelnet.data.model.upcoming.Upcoming
import com.alsavex.alaelnet.ui.streaming.StreamingFragment
import com.alsavex.alaelnet.ui.streaming.StreamingFragmentRunnable
import com.applovin.impl.tl_2
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber
import androidx.lifecycle.MutableLiveData

class TaggedCallback(@JvmField val owner: Any, @JvmField val tag: Int) : io.reactivex.functions.Consumer<Any?>, SwipeRefreshLayout.OnRefreshListener, androidx.arch.core.util.Function<Any?, Any?>, LoginClient.OnCompletedListener, io.reactivex.functions.Action, OnFailureListener {
    override fun accept(t: Any?) {
        when(tag){
            // Tag 0 expects owner to be the String logged with the error. Any other tag expects a
            // MutableLiveData and uses postValue, so it may run off the main thread.
            0 -> Timber.e(t as Throwable?, "Error processing notification for TMDB: %s", owner as String?)
            else -> (owner as MutableLiveData<Upcoming?>).postValue((t as Upcoming?))
        }
    }

    override fun run() {
       val  onEpisodeClickListener = owner as LatestEpisodesAdapter.LatestEpisodesHolder
       val adapter = onEpisodeClickListener.adapter
       // Both the listener and the episode come from the holder's adapter when the action runs.
       adapter.episodeClickListener.onEpisodeClick(adapter.episode)
    }

    override fun apply(t: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.L(owner as com.applovin.impl.sdk.ad.b_2, t as tl_2?)
    }

    override fun onCompleted(p0: LoginClient.Result?) {
      LoginFragment.o(owner as LoginFragment, p0)
    }

    override fun onFailure(e: Exception) {
        val activity = owner as HiddenActivity
        val sb: String
        // An ApiException whose status code is in p4.a_2.a gives CREATE_INTERRUPTED. Any other
        // exception, or another code, gives CREATE_UNKNOWN.
        if (e is ApiException && p4.a_2.a.contains(e.statusCode)) {
            sb = "CREATE_INTERRUPTED"
        } else {
            sb = "CREATE_UNKNOWN"
        }
       // b!! throws if the activity's b is still null.
       activity.a(
                activity.b!!,
                sb,
                "During save password, found password failure response from one tap " + e.message)
    }

    override fun onRefresh() {
        val swipeRefreshLayout = owner as StreamingFragment
       // The loading layout is shown fully opaque and the content hidden at once, before either
       // delayed runnable.
       swipeRefreshLayout.binding.loadingLayout.setVisibility(View.VISIBLE)
       swipeRefreshLayout.binding.loadingLayout.setAlpha(1.0f)
       swipeRefreshLayout.binding.contentLayout.setVisibility(View.GONE)
        // Both posts start from the same moment, so the l_2 runnable runs at 1500 ms and the
        // StreamingFragmentRunnable 500 ms later, at 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed(
                com.amazon.device.ads.l_2(swipeRefreshLayout, 1), 1500)
        Handler(Looper.getMainLooper()).postDelayed(
                StreamingFragmentRunnable(swipeRefreshLayout, 0),
                2000)
    }
}
