package app.listeners;

import android.content.Context;

import config.AdConfigProvider;
import config.ConfigRepository;

/**
 * A media list whose rows request a title's details (media/detail, with the api code from
 * settings) and open them through the context.
 */
public class MediaAdapter {
    public Context context;
    public ConfigRepository repository;
    public AdConfigProvider settings;

    public final class MediaViewHolder {
        public final MediaAdapter owner = MediaAdapter.this;
    }
}
