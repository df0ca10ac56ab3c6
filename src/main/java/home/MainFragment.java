package home;

import androidx.fragment.app.Fragment;

import com.alsavex.alaelnet.di.Injectable;

import javax.inject.Inject;

import config.AdConfigProvider;

/**
 * The tabbed main screen. Its tab titles (DialogEventHandler.onConfigureTab) follow the anime and
 * streaming switches of the settings.
 */
public class MainFragment extends Fragment implements Injectable {

    @Inject
    public AdConfigProvider settingsManager;
}
