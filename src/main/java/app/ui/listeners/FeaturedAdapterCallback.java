package app.ui.listeners;

/** The screen that hosts a featured adapter (HomeFragment2), kept by the adapter to resume its auto-scroll. */
public interface FeaturedAdapterCallback {
}
