/*
 * Delivers the outcome of an ad load to one of two receivers picked by kind, and each constructor
 * fixes that kind. On failure, kind 0 logs the error, increments adRetryCount and calls
 * loadInterstitialAd again. Kind 1 instead converts the error with Qo.I3 and passes it to F3. On
 * success, kind 0 stores the ad on the activity, hooks a MainThreadTask onto it and asks for it to
 * be shown, while kind 1 hands the ad and key to E3.
 */
package app.bridge;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.Qo;
import com.google.android.gms.internal.ads.rc;

import java.util.Objects;

import l1.K_2;

import prirelia.MainActivity;

public final class AdLoadCallback extends h1.a_2 {
    // 0: interstitial load for MainActivity, 1: result forwarded to a Qo instance
    public final int kind;
    /**
     * Holds the MainActivity for kind 0 and the String key for kind 1; the callbacks cast it by
     * kind, so a mismatched value throws ClassCastException.
     */
    public final Object extra;
    public final Object owner;

    public AdLoadCallback(Qo qo, String key) {
        this.kind = 1;
        this.extra = key;
        Objects.requireNonNull(qo);
        this.owner = qo;
    }

    @Override
    public final void b(f1.k_2 error) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.extra;
                Log.d(mainActivity.TAG, "onAdFailedToLoad: " + error);
                ((MainActivity) this.owner).adRetryCount++;
                mainActivity.loadInterstitialAd();
                break;
            }
            default:
                ((Qo) this.owner).F3(Qo.I3(error));
                break;
        }
    }

    @Override
    public final void d(Object loadedAd) {
        switch (this.kind) {
            case 0: {
                q1.a_2 interstitialAd = (q1.a_2) loadedAd;
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.interstitialAd = interstitialAd;
                MainThreadTask mainThreadTask = new MainThreadTask(1, mainActivity);
                rc ad = (rc) interstitialAd;
                try {
                    K_2 adService = ad.c;
                    // With no remote service the MainThreadTask is simply not registered, and a
                    // RemoteException is only logged; either way maybeShowInterstitial still runs.
                    if (adService != null) {
                        adService.L0(new l1.s_2(mainThreadTask));
                    }
                } catch (RemoteException e) {
                    p1.i_2.k("#007 Could not call remote method.", e);
                }
                mainActivity.maybeShowInterstitial();
                break;
            }
            default: {
                q1.a_2 interstitialAd = (q1.a_2) loadedAd;
                ((Qo) this.owner).E3(interstitialAd, (String) this.extra);
                break;
            }
        }
    }

    public AdLoadCallback(MainActivity mainActivity, MainActivity mainActivity2) {
        this.kind = 0;
        this.extra = mainActivity;
        this.owner = mainActivity2;
    }
}
