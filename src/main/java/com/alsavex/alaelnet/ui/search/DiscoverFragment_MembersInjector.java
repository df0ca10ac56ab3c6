package com.alsavex.alaelnet.ui.search;

import dagger.MembersInjector;

/**
 * Declares no members and only implements MembersInjector for DiscoverFragment.
 */
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
}
