/*
 * RxJava Action that, when run, removes the captured Media from the my-list repository reached
 * through the StreamingItemHolder's holder and host.
 */
package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;

import io.reactivex.functions.Action;

public final class MediaRunnable implements Action {
    public final StreamingItemHolder owner;
    public final Media media;
    public MediaRunnable(StreamingItemHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
    @Override public void run() {
        owner.holder.host.myListRepository.removeMedia(media);
    }
}
