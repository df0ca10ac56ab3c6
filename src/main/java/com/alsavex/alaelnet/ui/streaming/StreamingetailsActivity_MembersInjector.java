package com.alsavex.alaelnet.ui.streaming;

import dagger.MembersInjector;

/**
 * Injector for StreamingetailsActivity; it declares no members of its own.
 */
public final class StreamingetailsActivity_MembersInjector implements MembersInjector<StreamingetailsActivity> {
}
