package rx;

import com.alsavex.alaelnet.ui.player.activities.RelatedMediaLoader;

/**
 * The result of a RelatedMediaLoader's request.
 */
public final class ResultObserver {

    public final RelatedMediaLoader outer;

    public ResultObserver(RelatedMediaLoader outer) {
        this.outer = outer;
    }
}
