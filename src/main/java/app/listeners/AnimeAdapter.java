package app.listeners;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import repository.ContentRepository;

/**
 * An anime list; its rows open the anime details through the context, and the list writes the
 * rows start are collected in disposables.
 */
public class AnimeAdapter {
    public Context context;
    public ContentRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final class AnimeViewHolder {
        public final AnimeAdapter adapter = AnimeAdapter.this;
    }
}
