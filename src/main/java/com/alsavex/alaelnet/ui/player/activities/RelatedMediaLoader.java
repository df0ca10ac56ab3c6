package com.alsavex.alaelnet.ui.player.activities;

import player.PlayerSession;

/**
 * Loads the related titles of the session's player.
 */
public final class RelatedMediaLoader {

    public final PlayerSession session;

    public RelatedMediaLoader(PlayerSession session) {
        this.session = session;
    }
}
