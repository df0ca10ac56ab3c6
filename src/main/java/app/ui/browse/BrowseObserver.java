package app.ui.browse;

import androidx.lifecycle.Observer;

import app.details.SourceSpinnerSimpleListener;
import app.model.HomeData;

/** Observer by kind; kind 2 (the only one used) hands a season's episodes to the anime episodes list. */
public final class BrowseObserver implements Observer {
    public final Object target;
    public final int kind;

    public BrowseObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            default:
                ((SourceSpinnerSimpleListener) target).activity.streamManager.setEpisodes(((HomeData) value).getEpisodes());
        }
    }
}
