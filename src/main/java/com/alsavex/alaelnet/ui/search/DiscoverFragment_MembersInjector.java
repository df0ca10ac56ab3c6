package com.alsavex.alaelnet.ui.search;

/**
 * Declares no members and only implements at.b_2 for DiscoverFragment.
 */
public final class DiscoverFragment_MembersInjector implements at.b_2<DiscoverFragment> {
}
