package com.alsavex.alaelnet.ui.streaming

import androidx.lifecycle.Observer

/**
 * The player's name for ActivityStateObserver (kind 3 is the player's genres panel: the loaded
 * genres fill its spinner and the first one is picked); every kind is handled there.
 */
class StreamingGenreObserver(@JvmField val target: Any, @JvmField val kind: Int) :
    Observer<Any?> by ActivityStateObserver(target, kind) as Observer<Any?>
