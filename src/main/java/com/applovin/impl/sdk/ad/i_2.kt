package com.applovin.impl.sdk.ad

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer

/** Success handler by kind; kind 6 (the only one used) publishes the loaded episode details. */
class i_2(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            6 -> (target as MutableLiveData<Any?>).value = value
        }
    }
}
