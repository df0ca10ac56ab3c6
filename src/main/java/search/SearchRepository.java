package search;

import app.ads.MediaAdapter2;
import repository.ContentRepository;

/** The search repository: the content repository and the media source it searches. */
public class SearchRepository {

    public final ContentRepository repository;
    public final MediaAdapter2 mediaSource;

    public SearchRepository(ContentRepository repository, MediaAdapter2 mediaSource) {
        this.repository = repository;
        this.mediaSource = mediaSource;
    }
}
