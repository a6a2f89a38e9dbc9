// Stand-in for the ads SDK's mediation interstitial under its shrunken name; compile-only.
package com.google.android.gms.internal.ads;

public class Qo {
    public void F3(Object error) {
    }

    public void E3(q1.a_2 ad, String key) {
    }

    public static Object I3(f1.k_2 error) { return error; }
}
