package details;

import com.google.android.gms.ads.AdListener;

/**
 * Events of the details screen's AdMob native ad: a failed load leaves the page without the ad.
 */
public final class DetailsAdListener extends AdListener {
}
