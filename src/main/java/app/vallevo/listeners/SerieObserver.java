package app.vallevo.listeners;

import androidx.lifecycle.Observer;

import app.details.SourceSpinnerListener;
import app.model.HomeData;

/** Observer by kind; kind 3 (the only one used) hands a season's episodes to the anime episodes list. */
public final class SerieObserver implements Observer {
    public final Object target;
    public final int kind;

    public SerieObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            default:
                ((SourceSpinnerListener) target).activity.streamManager.setEpisodes(((HomeData) value).getEpisodes());
        }
    }
}
