// Stand-in for the ads SDK's interstitial under its shrunken name; c is its service, which keeps the
// full-screen callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class rc extends q1.a_2 {
    private l1.s_2 callback;
    public final l1.K_2 c = new l1.K_2() {
        @Override
        public void L0(l1.s_2 wrapper) { callback = wrapper; }
    };

    public rc(String adUnitId) { super(adUnitId); }

    @Override
    public void b(Activity activity) { f1.FullScreenAds.show(callback == null ? null : callback.a); }
}
