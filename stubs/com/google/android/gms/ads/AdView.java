// Stand-in for the older ads SDK's AdView that the old bridge copy names.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends ads.BannerView {
    public AdView(Context context) { super(context); }

    public void setAdSize(Object size) { adSize = size; }

    public void loadAd(AdRequest request) { load(request); }
}
