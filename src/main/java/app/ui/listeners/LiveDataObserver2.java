package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.browse.GenresGridFragment;
import com.alsavex.alaelnet.data.model.genres.GenresByID;
import com.alsavex.alaelnet.ui.splash.SplashActivity;

/**
 * Kind 0: the session of an expired subscription was renewed: tells the user and restarts from the splash screen.
 * Kind 4: fills the genres grid's genre spinner; with no genres only the empty-state view shows.
 */
public final class LiveDataObserver2 implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object result) {
        if (kind == 4) {
            GenresGridFragment grid = (GenresGridFragment) target;
            GenresByID value = (GenresByID) result;
            if (value.getGenres().isEmpty()) {
                grid.binding.noResultsView.setVisibility(View.VISIBLE);
                return;
            }
            grid.binding.noResultsView.setVisibility(View.GONE);
            grid.binding.genresSpinner.setItem(value.getGenres());
            return;
        }
        HomeFragment2 fragment = (HomeFragment2) target;
        Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
        fragment.requireActivity().finish();
    }
}
