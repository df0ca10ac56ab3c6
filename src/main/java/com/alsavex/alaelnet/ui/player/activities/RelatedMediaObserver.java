package com.alsavex.alaelnet.ui.player.activities;

import rx.ResultObserver;

/**
 * Observes the paged related list of a result; StreamingUpdateObserver puts it on the player's list.
 */
public final class RelatedMediaObserver {

    public final ResultObserver resultObserver;

    public RelatedMediaObserver(ResultObserver resultObserver) {
        this.resultObserver = resultObserver;
    }
}
