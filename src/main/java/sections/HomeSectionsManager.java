/*
 * Bundles what the home screen's sections use into one holder. All eight values are set once in
 * the constructor and exposed as public final fields. The holder has no behaviour of its own.
 */
package sections;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import app.ui.listeners.HomeFragment2;
import config.AdConfigProvider;
import data.AdsRepository;
import managers.AuthManager;
import managers.TokenManager;
import repository.ContentRepository;

/** What the home screen's sections draw on: the data, the signed-in user, the settings and the ads. */
public class HomeSectionsManager {

    public final ContentRepository repository;
    public final AuthManager authManager;
    public final AdConfigProvider settingsManager;
    /**
     * The token manager is passed in separately. ContentRepository builds its own TokenManager
     * from its preferences, so the two need not be the same object.
     */
    public final TokenManager tokenManager;
    /**
     * The activity and fragment are held strongly, so this holder must not be kept longer than the
     * home screen.
     */
    public final FragmentActivity activity;
    public final AdsRepository adsRepository;
    public final HomeFragment2 fragment;
    public final SharedPreferences preferences;

    public HomeSectionsManager(ContentRepository repository, AuthManager authManager, AdConfigProvider settingsManager,
                               TokenManager tokenManager, FragmentActivity activity, AdsRepository adsRepository,
                               HomeFragment2 fragment, SharedPreferences preferences) {
        // Arguments are stored without null checks, so callers must supply every dependency.
        this.repository = repository;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.activity = activity;
        this.adsRepository = adsRepository;
        this.fragment = fragment;
        this.preferences = preferences;
    }
}
