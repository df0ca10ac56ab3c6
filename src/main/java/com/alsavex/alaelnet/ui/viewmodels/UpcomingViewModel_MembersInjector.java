/*
 * Dagger members injector for UpcomingViewModel; it injects nothing, leaving instances unchanged.
 */
package com.alsavex.alaelnet.ui.viewmodels;

import dagger.MembersInjector;

public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> {

    @Override
    public void injectMembers(UpcomingViewModel instance) {
    }
}
