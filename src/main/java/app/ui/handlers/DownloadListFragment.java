/*
 * Hosts the download list screen. onCreateView inflates the layout and switches the activity to
 * fullscreen. It then gets the view models and any restored dialogs, asks for storage write
 * permission when needed, and links a three-page ViewPager2 to a tab strip before starting a
 * repository refresh. onStart subscribes to the about dialog's event stream and to a settings
 * change source, and keeps both subscriptions in one CompositeDisposable. That container is
 * cleared at the start of every onStart and on detach. Pause-all and resume-all menu items go to
 * the repository.
 */
package app.ui.handlers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.comments.SettingsChangeSource;
import app.dialogs.AboutDialog;
import app.dialogs.PermissionDeniedDialog;
import downloads.DownloadRepository;
import providers.DownloadManagerProvider;
import prefs.AppSettings;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.Injectable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.regex.Pattern;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public class DownloadListFragment extends Fragment implements Injectable {

    public DownloadFilterViewModel viewModel;
    public Toolbar toolbar;

    public ViewPager2 viewPager;
    public DownloadRepository repository;

    public AppSettings scheduler;
    /**
     * Final and created once. clear() disposes the subscriptions it holds but leaves the container
     * usable for the next onStart.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ImageView logoImage;
    public TabLayout tabLayout;
    public AboutDialog.AboutViewModel aboutViewModel;
    public AboutDialog aboutDialog;
    public PermissionDeniedDialog permDeniedDialog;
    /**
     * Registration runs during construction, which the Activity Result API requires before the
     * fragment is created. The grant or denial is delivered to StoragePermissionCallback together
     * with this fragment.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(), new StoragePermissionCallback(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireActivity();
        requireActivity();
        Pattern pattern = app.util.AppUtils.urlPattern;
        context.setTheme(R.style.AppTheme_Translucent_Dark);
        View view = inflater.inflate(R.layout.activity_main_download, container, false);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);


        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppUtils.prepareWindow(requireActivity());

        // The policy is installed before file URI exposure detection is added, so that detection stays off.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive its
        // view being recreated but are not shared with the activity.
        viewModel = viewModelProvider.get(DownloadFilterViewModel.class);
        aboutViewModel = viewModelProvider.get(AboutDialog.AboutViewModel.class);
        FragmentManager fragmentManager = getChildFragmentManager();
        // Looking dialogs up by tag recovers instances the child FragmentManager restored, for
        // example after rotation. A null result means no dialog is attached under that tag.
        aboutDialog = (AboutDialog) fragmentManager.findFragmentByTag("about_dialog");
        permDeniedDialog =
                (PermissionDeniedDialog)
                        fragmentManager.findFragmentByTag("perm_denied_dialog");

        boolean hasStoragePerm = ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // No request is made while a permission-denied dialog exists, so the user is not asked
        // again while that dialog is present.
        if (!hasStoragePerm && permDeniedDialog == null) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
        }

        scheduler = DownloadManagerProvider.getSettings(requireActivity());
        repository = DownloadRepository.getInstance(requireActivity());

        toolbar = view.findViewById(R.id.toolbar);
        tabLayout = view.findViewById(R.id.download_list_tabs);
        viewPager = view.findViewById(R.id.download_list_viewpager);
        logoImage = view.findViewById(R.id.logo_image_top);

        toolbar.setTitle(null);

        Resources resources = requireActivity().getResources();
        // Single-pane layouts lose the toolbar's shadow. When the isTwoPane resource is true, the
        // default elevation is kept.
        if (!resources.getBoolean(R.bool.isTwoPane)) {
            toolbar.setElevation(0.0f);
        }


        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);


        // Runs on every view creation, so a search left over from an earlier view does not filter
        // the new one.
        viewModel.query = null;

        viewModel.dismissEvent.onNext(true);

        // The adapter gets the activity's FragmentManager and lifecycle, not this fragment's child
        // manager or lifecycle.
        MainPagerAdapter mainPagerAdapter =
                new MainPagerAdapter(
                        requireActivity().getSupportFragmentManager(), requireActivity().getLifecycle());

        viewPager.setAdapter(mainPagerAdapter);
        // A limit of 2 keeps pages up to two positions away alive. With three pages, every page is
        // always within reach, so none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(2);

        TabLayoutMediator tabLayoutMediator =
                new TabLayoutMediator(
                        tabLayout,
                        viewPager,
                        (tab, position) -> {
                            // Only positions 0 to 2 have icons, and any other position throws. The
                            // adapter must therefore report at most three pages.
                            switch (position) {
                                case 0:
                                    tab.setIcon(R.drawable.file_download_bold);
                                    break;
                                case 1:
                                    tab.setIcon(R.drawable.ic_bold_home);
                                    break;
                                case 2:
                                    tab.setIcon(R.drawable.ic_bold_info_square);
                                    break;
                                default:
                                    throw new AssertionError("Unknown tab!");
                            }
                            // The page's title (queued, completed) under its icon.
                            new AppHelpers(0).onConfigureTab(tab, position);
                        });
        // No tabs exist until attach() runs. It creates one tab per adapter page and calls the
        // lambda above for each one.
        tabLayoutMediator.attach();

        AppUtils.loadLogo(requireActivity(), logoImage);


        repository.refresh();
        return view;
    }



    @Override
    public final void onDetach() {
        super.onDetach();
        // Disposes whatever onStart subscribed, so neither stream calls back into a detached
        // fragment.
        disposables.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, unknown ids included, so the selection is always reported as
        // handled.
        int itemId = item.getItemId();

        if (itemId == R.id.pause_all_menu) {
            repository.pauseAll();
        } else if (itemId == R.id.resume_all_menu) {
            repository.resumeAll(false);
        }
        return true;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Every item is removed each time the menu is prepared, including after the
        // invalidateOptionsMenu call in onStart.
        menu.clear();

    }


    @Override
    public final void onStart() {
        super.onStart();
        // Clearing first means a repeated onStart replaces the earlier subscriptions instead of
        // stacking a second pair on top of them.
        disposables.clear();
        Flowable events = aboutViewModel.events;
        DialogEventHandler resumeObserver = new DialogEventHandler(this, 0);
        // With ON_ERROR_MISSING, an error on either stream goes to RxJava's global error handler
        // rather than being handled here.
        Consumer<Throwable> errorConsumer = Functions.ON_ERROR_MISSING;
        Disposable observer = events.subscribe(resumeObserver, errorConsumer);
        disposables.add(observer);
        requireActivity().invalidateOptionsMenu();

        SettingsChangeSource source = new SettingsChangeSource(scheduler, 6);
        // LATEST keeps only the newest pending settings change while the subscriber is busy and
        // drops older ones.
        BackpressureStrategy mode = BackpressureStrategy.LATEST;
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.requireNonNull(mode, "mode is null");
        disposables.add(
                Flowable.create(source, mode)
                        .subscribe(new MultiCallback(this, 0), errorConsumer, Functions.EMPTY_ACTION));
    }
}
