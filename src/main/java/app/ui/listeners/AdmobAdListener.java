package app.ui.listeners;

import com.google.android.gms.ads.AdListener;

/** The home native ad's loader events; the home screen acts on none of them. */
public final class AdmobAdListener extends AdListener {
}
