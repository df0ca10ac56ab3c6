package app.ads;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Subscriber that opens the serie details screen for the media received in {@link #a}.
 */
public final class ValleVoObserver implements fu.j_2 {
    public final EpisodesAdapter.EpisodeViewHolder owner;

    public ValleVoObserver(EpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void b(@NotNull gu.b_2 disposable) {
    }

    /**
     * The emitted value must be a Media, or the cast throws. It is passed under "movie".
     */
    @Override
    public final void a(@NotNull Object media) {
        Media mediaResponse = (Media) media;
        Intent intent = new Intent(owner.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", mediaResponse);
        owner.adapter.context.startActivity(intent);
    }

    /**
     * Errors are ignored, so a failed request opens nothing.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
