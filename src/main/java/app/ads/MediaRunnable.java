package app.ads;

import com.alsavex.alaelnet.data.local.entity.Media;

import actions.RunnableAction;

public final class MediaRunnable implements RunnableAction {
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
