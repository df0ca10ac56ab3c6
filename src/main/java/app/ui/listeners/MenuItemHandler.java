/*
 * Multipurpose callback whose target and kind decide the action. As a drawer menu listener for a
 * HomeFragment2 it opens My List, builds the about, suggestion or privacy dialog, or starts
 * SettingsActivity, then closes the drawer. As an RxJava Action it deletes either the controller's
 * current download (kind 5) or all resume rows. It also works as a Firebase config continuation,
 * as a preference click forwarder to SettingsFragment and as a function that delegates to library
 * helpers by kind. Each entry point casts target to the type it needs, so a handler works only
 * through the interface that matches its target.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Download;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.downloadmanager.ui.settings.SettingsFragment;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.applovin.impl.et_2;
import com.applovin.impl.ix_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.regex.Pattern;

import app.ui.listeners.DialogCloseListener;
import repository.ContentRepository;
import app.util.DialogUtils;
import app.mylist.MyListFragment;
import app.settings.SdkCallbacks;
import app.ui.AppUtils;
import app.ui.download.DownloadController;
import androidx.paging.PagedList;

public final class MenuItemHandler implements NavigationView.OnNavigationItemSelectedListener, Preference.OnPreferenceClickListener, androidx.arch.core.util.Function,
        SuccessContinuation, io.reactivex.functions.Action {

    public final int kind;
    /**
     * Untyped owner: a HomeFragment2, FirebaseRemoteConfig, SettingsFragment, library ad object,
     * ContentRepository or DownloadController.Callback, depending on which interface method is
     * called and, for run and apply, on kind.
     */
    public final Object target;

    public MenuItemHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
        HomeFragment2 f = (HomeFragment2) target;
        int id = menuItem.getItemId();
        if (id == R.id.nav_mylist) {
            ((BaseActivity) f.requireActivity()).showFragment(new MyListFragment(), MyListFragment.class.getSimpleName());

        } else if (id == R.id.nav_aboutus) {
            Dialog dialog = new Dialog(f.requireActivity());
            // et_2.c receives the dialog as set up by DialogUtils.setup with the about layout,
            // along with the logo view id; its result is cast to ImageView.
            ImageView imageView = (ImageView) et_2.c(0, DialogUtils.setup(dialog, 1, R.layout.dialog_about, true), dialog,
                    R.id.logo_aboutus);
            TextView textView = dialog.findViewById(R.id.app_version);
            // A null or empty version from the remote settings falls back to the installed
            // package's versionName.
            if ((f.configProvider.getSettings().getAppVersion() == null) || (f.configProvider.getSettings().getAppVersion().isEmpty())) {
                Context context = f.requireActivity();
                Pattern pattern = app.util.AppUtils.urlPattern;
                String versionName = null;
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // the version name stays null
                }
                // If the package lookup failed, versionName stays null and Java string
                // concatenation shows the text "null" after the label.
                textView.setText(f.getString(R.string.app_versions) + versionName);
            } else {
                textView.setText(f.getString(R.string.app_versions) + (f.configProvider.getSettings().getAppVersion()));
            }
            AppUtils.setupLogo(f.requireActivity(), imageView);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // lp is passed to copyDialogParams2 before its width and height are set, so those two
            // sizes override whatever it held for them.
            SdkCallbacks.copyDialogParams2(dialog, lp);
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new GetCodeClickListener(f, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseClickListener(dialog, 0));
            dialog.findViewById(R.id.app_url).setOnClickListener(new AppUrlClickListener(f, 0));
            // The layout parameters are applied to the dialog window after show().
            dialog.show();
            Window window = dialog.getWindow();
            window.setAttributes(lp);
        } else if (id == R.id.nav_suggestions) {
            // In suggestions mode 1 the form opens only when the session has an access token, and
            // a warning dialog opens otherwise; any other mode opens the form with no token check.
            if(f.configProvider.getSettings().getSuggestionsMode() == 1) {
                if(f.userSession.getToken().getAccessToken() != null) {
                    Dialog dialog = new Dialog(f.requireActivity());
                    WindowManager.LayoutParams params = ix_2.b(DialogUtils.setup(dialog, 1, R.layout.dialog_suggest, false), 0);
                    SdkCallbacks.copyDialogParams2(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    // The form fills the screen and is anchored at the bottom.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    EditText etPostNote = dialog.findViewById(R.id.et_post);
                    // Mode 1 submits through MultiActionClickListener; the other modes use
                    // ProfileSaveClickListener.
                    dialog.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener(f, etPostNote, dialog, 0));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setAttributes(params);
                } else {
                    FragmentActivity activity = f.requireActivity();
                    Dialog aboutDialog = new Dialog(activity);
                    aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    aboutDialog.setContentView(R.layout.dialog_suggest_warning);
                    // setCancelable(false) keeps back presses and outside touches from closing the
                    // warning, leaving its two buttons wired below to handle it.
                    aboutDialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = ix_2.b(aboutDialog.getWindow(), 0);
                    SdkCallbacks.copyDialogParams2(aboutDialog, layoutParams);
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    View getCodeButton = aboutDialog.findViewById(R.id.bt_getcode);
                    getCodeButton.setOnClickListener(new DialogButtonListener(aboutDialog, 3));
                    View closeButton = aboutDialog.findViewById(R.id.bt_close);
                    closeButton.setOnClickListener(new CloseDialogClickListener(aboutDialog, 5));
                    aboutDialog.show();
                    Window window = aboutDialog.getWindow();
                    window.setAttributes(layoutParams);
                }
            }else {
                Dialog dialog = new Dialog(f.requireActivity());
                WindowManager.LayoutParams params = ix_2.b(DialogUtils.setup(dialog, 1, R.layout.dialog_suggest, false), 0);
                SdkCallbacks.copyDialogParams2(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.show();
                dialog.getWindow().setAttributes(params);
                EditText etPostNote = dialog.findViewById(R.id.et_post);
                dialog.findViewById(R.id.view_report).setOnClickListener(new ProfileSaveClickListener(f, etPostNote, dialog, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonListener(dialog, 0));
                dialog.show();
                Window window = dialog.getWindow();
                window.setAttributes(params);
            }
        } else if (id == R.id.nav_privacy) {
            FragmentActivity activity = f.requireActivity();
            Dialog aboutDialog = new Dialog(activity);
            aboutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            aboutDialog.setContentView(R.layout.dialog_gdpr_basic);
            // Unlike the suggestion warning, the privacy dialog is cancelable and spans the full
            // width with a wrap-content height.
            aboutDialog.setCancelable(true);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            SdkCallbacks.copyDialogParams2(aboutDialog, layoutParams);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            TextView tv = aboutDialog.findViewById(R.id.tv_content);
            // The policy text is taken straight from the remote settings.
            tv.setText(f.configProvider.getSettings().getPrivacyPolicy());
            View acceptButton = aboutDialog.findViewById(R.id.bt_accept);
            acceptButton.setOnClickListener(new CloseDialogClickListener(aboutDialog, 0));
            View declineButton = aboutDialog.findViewById(R.id.bt_decline);
            // Accept and decline each get their own listener, both bound to this dialog with kind
            // 0.
            declineButton.setOnClickListener(new DeclineClickListener(aboutDialog, 0));
            aboutDialog.show();
            Window window = aboutDialog.getWindow();
            window.setAttributes(layoutParams);
        } else if (id == R.id.nav_settings) {
            f.requireActivity().startActivity(new Intent(f.requireActivity(), SettingsActivity.class));
        }

        // Runs after every branch, so the drawer closes whatever was selected.
        f.binding.drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public Task then(Object task1) {
        Void unused = (Void) task1;
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) target;
        Task<ConfigContainer> firstConfigTask = remoteConfig.d.b();
        Task<ConfigContainer> secondConfigTask = remoteConfig.e.b();
        // Completes once both config tasks have finished, successfully or not
        Task allCompleteTask = Tasks.whenAllComplete(firstConfigTask, secondConfigTask);
        com.google.firebase.remoteconfig.a_2 continuation = new com.google.firebase.remoteconfig.a_2(remoteConfig, firstConfigTask, secondConfigTask);
        return allCompleteTask.continueWithTask(remoteConfig.c, continuation);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        int code = SettingsFragment.CODE;
        ((SettingsFragment) target).onPreferenceSelected(preference.getKey());
        return true;
    }

    @Override
    public Object apply(Object tl2) {
        switch (kind) {
            case 2:
                return com.applovin.impl.sdk.ad.b_2.K((com.applovin.impl.sdk.ad.b_2) target, (tl_2) tl2);
            default:
                return AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) target, (tl_2) tl2);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                {
                    // The callback's outer controller supplies both the repository and the
                    // download to delete.
                    DownloadController controller = ((DownloadController.Callback) target).outer;
                    ContentRepository contentRepository = controller.repository;
                    Download download = controller.download;
                    contentRepository.downloadDao.deleteDownload(download);
                    return;
                }
            default:
                ((ContentRepository) target).resumeDao.deleteAll();
                return;
        }
    }
}
