/*
 * Records the outcome of an ad load in the shared AdCache. b only clears the loading flag, while d
 * stores the o8 ad, stamps the time and notifies the cache's listener.
 */
package app.bridge;

import com.google.android.gms.internal.ads.o8;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadListener extends h1.a_2 {
  public final AdCache cache;

  public AdLoadListener(final AdCache cache) { this.cache = cache; }

  @Override
  public final void b(final f1.k_2 loadError) { this.cache.isLoadingAd = false; }
  
  @Override
  public final void d(final Object ad) {
    Intrinsics.checkNotNullParameter((o8) ad, "ad");
    var cache = this.cache;
    cache.appOpenAd = (o8) ad;
    cache.isLoadingAd = false;
    // Load time is kept in epoch milliseconds.
    cache.loadTime = new Date().getTime();
    cache.loadListener.onAdLoaded();
  }
}
