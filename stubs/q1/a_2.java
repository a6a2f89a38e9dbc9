// Stand-in for the ads SDK's InterstitialAd under its shrunken name.
package q1;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.rc;

public abstract class a_2 {
    public final String adUnitId;

    protected a_2(String adUnitId) { this.adUnitId = adUnitId; }

    public static void a(Context context, String adUnitId, f1.f_2 request, h1.a_2 callback) {
        f1.FullScreenAds.load(callback, new rc(adUnitId));
    }

    public abstract void b(Activity activity);
}
