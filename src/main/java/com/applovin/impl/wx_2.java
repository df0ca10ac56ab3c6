package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

/** A state holder of the downloads filter view model (loading, error, result). */
public final class wx_2 extends MutableLiveData {
}
