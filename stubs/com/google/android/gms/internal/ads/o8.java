// Stand-in for the ads SDK's AppOpenAd under its shrunken name; c is its full-screen callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public final class o8 {
    public final String adUnitId;
    public f1.s_2 c;

    private o8(String adUnitId) { this.adUnitId = adUnitId; }

    public static void a(Context context, String adUnitId, f1.f_2 request, h1.a_2 callback) {
        f1.FullScreenAds.load(callback, new o8(adUnitId));
    }

    public void b(Activity activity) { f1.FullScreenAds.show(c); }
}
