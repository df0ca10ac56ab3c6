package watchers;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import app.credits.TitleCredits;

/**
 * Kind 2: the credits of the anime on its details screen. A null value or an empty cast hides the
 * cast section; otherwise the cast fills it. Kind 2 is the only kind the callers use.
 */
public final class CreditsObserver implements Observer<TitleCredits> {
    public final AnimeDetailsActivity activity;
    public final int kind;

    public CreditsObserver(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(TitleCredits titleCredits) {
        if (titleCredits != null && titleCredits.getCast() != null && !titleCredits.getCast().isEmpty()) {
            activity.castAdapter.addCasts(titleCredits.getCast());
            activity.binding.castLayout.setVisibility(0);
            return;
        }
        activity.binding.castLayout.setVisibility(8);
    }
}
