// Stand-in for the older ads SDK's InterstitialAd that the old bridge copy names; it never loads.
package com.google.android.gms.ads;

public final class InterstitialAd {
    public boolean isLoaded() { return false; }

    public void show() {
    }
}
