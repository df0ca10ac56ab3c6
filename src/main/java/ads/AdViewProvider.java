package ads;

/** Gives the view that shows an ad (the AppLovin ad view a bridge wraps). */
public interface AdViewProvider {
    Object getAdView();
}
