package com.alsavex.alaelnet.ui.streaming;

import at.b_2;

/**
 * Injector for StreamingFragment; it declares no members of its own.
 */
public final class StreamingFragment_MembersInjector implements b_2<StreamingFragment> {
}
