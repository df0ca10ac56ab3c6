package ads;

/** Created before a Vungle ad plays; it carries nothing. */
public final class VungleConfigHolder {
}
