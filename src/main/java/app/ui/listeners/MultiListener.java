/*
 * Serves as one listener for several roles, chosen by the target passed in and, for the Action
 * role, by kind. The roles are switching bottom-navigation screens, running small repository
 * actions, forwarding audio capability changes, turning preference changes into a Flowable, and
 * handling a dialog's positive click. The navigation, audio, subscription and dialog methods
 * ignore kind and rely only on the target's type. In run(), kind picks between adding a series to
 * a list, clearing notifications and submitting history.
 */
package app.ui.listeners;

import android.os.Looper;
import android.view.MenuItem;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.search.DiscoverFragment;
import com.alsavex.alaelnet.ui.streaming.StreamingFragment;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.material.navigation.NavigationBarView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import io.reactivex.functions.Action;
import app.ads.FeaturedAdapter;
import app.ads.EpisodesAdapter;
import browse.BrowseFragment;
import app.ui.handlers.DownloadListFragment;
import io.reactivex.FlowableEmitter;
import live.LiveFragment;
import prefs.AppSettings;
import settings.PreferenceEmitterListener;
import settings.UnregisterPreferenceListener;
import io.reactivex.FlowableOnSubscribe;
import tasks.TaskRunner;

import kotlin.jvm.functions.Function0;

// Shared callback whose behaviour depends on the target and kind it was created with.
public final class MultiListener implements Action, FlowableOnSubscribe, NavigationBarView.OnItemSelectedListener,
        TaskRunner.Listener, DialogMaker.PositiveClickListener, AudioCapabilitiesReceiver.Listener,
        useragent.UserAgentViewHolder.Listener {

    /**
     * Read only by run(): 0 and 4 have their own branches, and every other value takes the history
     * branch.
     */
    public final int kind;
    public final Object target;

    public MultiListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each selection builds a new fragment and shows it under its class's simple name, or under a
     * fixed name for the discover and streaming screens. An unknown item id falls back to the home
     * fragment, and returning true marks the item as selected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int code = BaseActivity.requestCode;
        final BaseActivity REQUEST_CONFIG = (BaseActivity) target;
        REQUEST_CONFIG.getClass();
        int itemId = item.getItemId();
        if (itemId == R.id.navigation_search) {
            REQUEST_CONFIG.showFragment(new DiscoverFragment(), "DiscoverFragment");
        } else if (itemId == R.id.navigation_browse) {
            REQUEST_CONFIG.showFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());

        } else if (itemId == R.id.navigation_download) {
            REQUEST_CONFIG.showFragment(new DownloadListFragment(), DownloadListFragment.class.getSimpleName());
        } else if (itemId == R.id.navigation_live) {
            // Streaming mode 1 picks LiveFragment; any other mode value, such as 0 or 2, picks
            // StreamingFragment.
            if (REQUEST_CONFIG.settingsManager.getSettings().getStreamingMode() == 1) {
                REQUEST_CONFIG.showFragment(new LiveFragment(), LiveFragment.class.getSimpleName());
            } else
                REQUEST_CONFIG.showFragment(new StreamingFragment(), "StreamingFragment");
        } else {

            REQUEST_CONFIG.showFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
        }
        return true;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                // Reads the series from the view holder's owning adapter when the action runs, not
                // when this listener was built.
                FeaturedAdapter adapter = ((FeaturedAdapter.CustomViewHolder) target).this$0;
                adapter.myListRepository.addSeries(adapter.series);
                return;
            case 0:
                ((HomeFragment2) target).repository.notificationsDao.removeAll();
                return;
            default:
                // Any kind besides 0 and 4 reaches this branch, which casts the target to an
                // episode view holder.
                EpisodesAdapter historyAdapter = ((EpisodesAdapter.EpisodeViewHolder) target).this$0;
                historyAdapter.apiService.submit(historyAdapter.history);
                return;
        }
    }

    @Override
    public final void onAudioCapabilitiesChanged(AudioCapabilities audioCapabilities) {
        final DefaultAudioSink defaultAudioSink = (DefaultAudioSink) target;
        // Must run on the sink's playback looper. Equal capabilities are ignored, so the
        // listener hears only about a real change, and the new value is stored before it is
        // notified.
        defaultAudioSink.onAudioCapabilitiesChanged(audioCapabilities);
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        AppSettings settings = (AppSettings) target;
        settings.getClass();
        // Each subscriber gets its own listener bound to its own emitter, so several subscriptions
        // register separate listeners.
        PreferenceEmitterListener preferenceListener = new PreferenceEmitterListener(emitter);
        // An emitter that is already cancelled gets no listener, so nothing is left registered
        // that would need undoing.
        if (emitter.isCancelled()) {
            return;
        }
        // Registration comes before the cancellable is set because the installed cancellable
        // undoes exactly this registration when the emitter is disposed.
        settings.preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        UnregisterPreferenceListener unregister = new UnregisterPreferenceListener(settings, preferenceListener);
        emitter.setCancellable(unregister);
    }

    @Override
    public final void onPositiveClick(DialogMaker builder) {
        DialogPresets.c((Function0) target, (DialogMaker) builder);
    }
}
