package session;

import java.lang.ref.WeakReference;

import adapters.MediaListListener;
import ads.AdSchedule;
import ads.AdsCallback;
import controls.DialogProvider;
import playback.listeners.PlayerActivityInterface;

/**
 * Weak references from the playback controller to the screen and its helpers.
 */
public class ListenersHolder {

    public WeakReference<AdsCallback> adsCallbackRef;
    public WeakReference<PlayerActivityInterface> activityRef;
    public WeakReference<MediaListListener> listenerRef;
    public WeakReference<AdSchedule> adScheduleRef;
    public WeakReference<DialogProvider> dialogProviderRef;
}
