package app.ads;

/** Created before a Vungle rewarded ad plays; it carries nothing. */
public final class EpisodeDetailsHolder {
}
