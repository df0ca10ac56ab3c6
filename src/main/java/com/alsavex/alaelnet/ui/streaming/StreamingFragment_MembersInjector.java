package com.alsavex.alaelnet.ui.streaming;

import dagger.MembersInjector;

/**
 * Injector for StreamingFragment; it declares no members of its own.
 */
public final class StreamingFragment_MembersInjector implements MembersInjector<StreamingFragment> {
}
