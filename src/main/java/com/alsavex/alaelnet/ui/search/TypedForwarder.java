/*
 * A single adapter class that implements several unrelated callback interfaces. Each call is
 * forwarded to target, cast to the type that callback expects. Only apply reads type; every other
 * method ignores it. A target of the wrong type makes the matching callback throw
 * ClassCastException.
 */
package com.alsavex.alaelnet.ui.search;

import android.graphics.ColorSpace;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl_2;
import com.appodeal.ads.services.adjust.AdjustService;
import com.criteo.publisher.s_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

import app.episode.StreamSource;

public final class TypedForwarder implements NestedScrollView.OnScrollChangeListener, androidx.arch.core.util.Function, OnAttributionChangedListener, s_2.a_2,
		ListenerSet.Event, io.reactivex.functions.Consumer, r1.i_2 {
	public final int type;
	public final Object target;

	public TypedForwarder(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * n is the new vertical offset and n2 the old one; with n=300 and n2=120 the top bar is
	 * hidden, and for equal or smaller n its visibility is left as it is.
	 */
	@Override
	public void onScrollChange(NestedScrollView v, int scrollX, int n, int oldScrollX, int n2) {
		DiscoverFragment fragment = (DiscoverFragment) this.target;
		if (n > n2) {
			fragment.binding.topBar.setVisibility(View.GONE);
		} else {
			fragment.getClass();
		}
	}

	@Override
	public Object a_6() {
		return s_2.e((s_2) this.target);
	}

	/**
	 * Uses postValue, which may be called off the main thread; observers receive the StreamSource
	 * on the main thread.
	 */
	@Override
	public void accept(Object object) {
		((MutableLiveData) this.target).postValue((StreamSource) object);
	}

	@Override
	public Object apply(Object object) {
		// Type 1 sends the object to the static z helper with target; any other type uses the
		// static c helper instead.
		switch (this.type) {
			case 1:
				return com.applovin.impl.sdk.ad.b_2.z((com.applovin.impl.sdk.ad.b_2) this.target, (tl_2) object);
		}
		return AppLovinNativeAdImpl.c((com.applovin.impl.sdk.nativeAd.c_2) ((androidx.arch.core.util.Function) this.target), (tl_2) object);
	}

	/**
	 * Runs d through the opto-electronic transfer function of target's RGB colour space.
	 */
	@Override
	public double d(double d) {
		return ((ColorSpace.Rgb) ((ColorSpace) this.target)).getOetf().applyAsDouble(d);
	}

	/**
	 * Delivers target, a list of cues, to each player listener the set invokes.
	 */
	@Override
	public void invoke(Object object) {
		((Player.Listener) object).onCues((List) this.target);
	}

	/**
	 * Forwards each attribution change to the service held in target.
	 */
	@Override
	public void onAttributionChanged(AdjustAttribution adjustAttribution) {
		AdjustService.a((AdjustService) this.target, adjustAttribution);
	}

}
