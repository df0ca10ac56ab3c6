/*
 * One adapter implements four unrelated callback interfaces over a single source object and casts
 * source to the type each callback needs. As an Rx predicate it hands each InfoAndPieces to the
 * download view model's filter. As an ads-loader provider it asks the player activity for a new
 * IMA loader.
 */
package app.ui.handlers;

import ads.AdViewProvider;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import io.reactivex.functions.Predicate;
import com.applovin.mediation.adapter.MaxAdapter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;

import playback.listeners.PlayerActivityInterface;

public final class ListenerAdapter implements AdViewProvider, Predicate, MaxAdapter.OnCompletionListener, AdsLoader.Provider {

  public final Object source;

  public ListenerAdapter(final Object source) {
    this.source = source;
  }

  @Override
  public final Object getAdView() {

    return com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) this.source);
  }

  @Override
  public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
    com.applovin.impl.mediation.e_2.b((com.applovin.impl.fi_2) this.source, initializationStatus, str);
  }

  @Override
  public final boolean test(final Object p1) {

    // Any element that is not an InfoAndPieces throws ClassCastException here.
    final InfoAndPieces pieces = (InfoAndPieces) p1;

    // The adapter owns no filtering rules. The result is whatever the view model's current filter
    // returns.
    final DownloadFilterViewModel viewModel = (DownloadFilterViewModel) this.source;

    return viewModel.filter.test(pieces);
  }

  @Override
  public ImaAdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
    return ((PlayerActivityInterface) this.source).createAdsLoader();
  }
}
