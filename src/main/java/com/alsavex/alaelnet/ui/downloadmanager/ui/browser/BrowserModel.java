package com.alsavex.alaelnet.ui.downloadmanager.ui.browser;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Carries the browser page's load status to its screen. */
public class BrowserModel extends ViewModel {
    public enum PageStatus { PAGE_FINISHED }

    public final MutableLiveData<PageStatus> pageStatus = new MutableLiveData<>();
}
