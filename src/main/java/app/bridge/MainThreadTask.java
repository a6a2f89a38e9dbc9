/*
 * Reacts to the e, a and c callbacks of f1.s_2 for one of three targets chosen by kind: an
 * AdCache, the MainActivity, or an fu listener. For the first two it resets show state and starts
 * the next load. For the listener it forwards e and a to methods on the cd held in listener.k.
 */
package app.bridge;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.fu;

import prirelia.MainActivity;

public final class MainThreadTask extends f1.s_2 {
  public final Object target;
  // 0: app open ad cache, 1: interstitial on the main activity, otherwise a mediation listener.
  public final int kind;

  /**
   * The adapter is ignored; this form always targets an fu listener with kind 2.
   */
  public MainThreadTask(final AbstractAdViewAdapter adapter, final r1.j_2 listener) {
    this.kind = 2;
    this.target = listener;
  }

  public MainThreadTask(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void e() {
    // Kind 1 has no work in e, and kind 0 only clears the AdCache's showPending flag.
    switch (kind) {
      case 0: {
        ((AdCache) target).showPending = false;
        break;
      }
      case 2: {
        final var listener = (fu) target;
        I1.x_2.d("#008 Must be called on the main UI thread.");
        p1.i_2.c("Adapter called onAdOpened.");
        try {
          ((cd) listener.k).k();
        } catch (final RemoteException e) {
          // A RemoteException is passed to p1.i_2.k with the message and goes no further.
          p1.i_2.k("#007 Could not call remote method.", e);
        }
        break;
      }
    }
  }

  @Override
  public final void a() {
    switch (kind) {
      case 0: {
        final var cache = (AdCache) target;
        cache.appOpenAd = null;
        cache.isShowingAd = false;
        cache.loadAd();
        break;
      }
      case 1: {
        final var activity = (MainActivity) target;
        // a resets adRetryCount to 1 while c adds one. So two c calls starting from 1 leave 3, and
        // the next a brings the count back to 1.
        activity.adRetryCount = 1;
        activity.interstitialWanted = false;
        activity.interstitialShowing = false;
        activity.loadInterstitialAd();
        break;
      }
      default: {
        final var listener = (fu) target;
        I1.x_2.d("#008 Must be called on the main UI thread.");
        p1.i_2.c("Adapter called onAdClosed.");
        try {
          ((cd) listener.k).d();
        } catch (final RemoteException e) {
          p1.i_2.k("#007 Could not call remote method.", e);
        }
        break;
      }
    }
  }

  @Override
  public void c(final H1.j_2 adError) {
    // For kind 0, c does the same as a; kind 2 has no branch here.
    switch (kind) {
      case 0: {
        final var cache = (AdCache) target;
        cache.appOpenAd = null;
        cache.isShowingAd = false;
        cache.loadAd();
        break;
      }
      case 1: {
        final var activity = (MainActivity) target;
        activity.adRetryCount++;
        activity.interstitialShowing = false;
        activity.loadInterstitialAd();
        break;
      }
    }
  }
}
