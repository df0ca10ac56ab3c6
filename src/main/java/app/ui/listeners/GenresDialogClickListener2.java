/*
 * Serves two click actions on the home fragment, chosen by kind. Kind 0 opens a full-screen dialog
 * anchored at the bottom that lists the latest anime episodes: it sets the view model's selected
 * type, observes the switchMap result into the dialog's RecyclerView, and removes that observer
 * when the dialog is dismissed. Any other kind signs the user out of Google, the backend and
 * Facebook login, clears the session, auth, profile, config, analytics and cache stores, then
 * restarts at the splash screen and finishes the activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.alsavex.alaelnet.ui.viewmodels.StreamingGenresViewModel;
import com.applovin.impl.ix_2;
import com.facebook.login.LoginManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public final class GenresDialogClickListener2 implements View.OnClickListener {
    public final int kind;

    public final HomeFragment2 fragment;

    public GenresDialogClickListener2(HomeFragment2 homeFragment2, int kind) {
        this.kind = kind;
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 movieListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Dialog dialog = new Dialog(movieListFragment.requireActivity());
                WindowManager.LayoutParams lpa = ix_2.b(app.dialogs.DialogFactory.prepare(dialog, 1, R.layout.dialog_movies_by_genres,
                        false), 0);
                app.util.DialogUtils.copyAttributes(dialog, lpa);
                lpa.gravity = 80;
                lpa.width = -1;
                lpa.height = -1;
                RecyclerView rvMoviesByGenres2 = dialog.findViewById(R.id.rv_movies_genres);
                TextView movieTitle = dialog.findViewById(R.id.movietitle);
                movieTitle.setText(movieListFragment.requireActivity().getString(R.string.latest_animes));
                // The type is set before switchMap is built; the result LiveData reads the current
                // value once it is observed, so the first query uses this type.
                movieListFragment.genresViewModel.selectedType.setValue("animesEpisodesAll");
                StreamingGenresViewModel genresViewModel = movieListFragment.genresViewModel;
                final LiveData media = Transformations.switchMap(genresViewModel.selectedType,
                                new com.paypal.pyplcheckout.ui.feature.home.viewmodel.c_2(genresViewModel, 1));
                final GenreMediaObserver mediaObserver = new GenreMediaObserver(movieListFragment, rvMoviesByGenres2);
                // Bound to the view lifecycle, so at the latest the observer stops when the
                // fragment's view is destroyed.
                media.observe(movieListFragment.getViewLifecycleOwner(), mediaObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        // Each click adds a new observer, so removing it on dismiss keeps repeated
                        // openings from stacking observers that write to the lists of closed
                        // dialogs.
                        media.removeObserver(mediaObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(lpa);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseButtonListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(lpa);
                break;
            default:
                // The sign-out and logout calls complete asynchronously; the local state below is
                // cleared without waiting for them.
                movieListFragment.googleSignInClient.signOut().addOnCompleteListener(movieListFragment.requireActivity(), new app.ui.handlers.LogCallbacks());
                movieListFragment.remoteConfigStore.apiService.logout().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new NoopSubscriber());
                LoginManager.getInstance().logOut();
                movieListFragment.userSession.clear();
                movieListFragment.authRepository.clear();
                SharedPreferences.Editor editor = movieListFragment.authRepository.editor;
                // Each remove is committed separately, so the three profile keys are written
                // synchronously one after another.
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();
                movieListFragment.configProvider.clear();
                movieListFragment.analyticsTracker.clear();
                movieListFragment.moviesListViewModel.clearCache();
                movieListFragment.moviesListViewModel.clearData();
                // Starting the splash screen and finishing the activity come last, after all local
                // state has been cleared.
                movieListFragment.startActivity(new Intent(movieListFragment.requireActivity(), SplashActivity.class));
                movieListFragment.requireActivity().finish();
                break;
        }
    }
}
