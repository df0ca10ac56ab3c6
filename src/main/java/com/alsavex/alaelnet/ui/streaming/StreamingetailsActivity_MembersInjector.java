package com.alsavex.alaelnet.ui.streaming;

import at.b_2;

/**
 * Injector for StreamingetailsActivity; it declares no members of its own.
 */
public final class StreamingetailsActivity_MembersInjector implements b_2<StreamingetailsActivity> {
}
