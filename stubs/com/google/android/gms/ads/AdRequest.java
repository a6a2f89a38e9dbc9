// Stand-in for the older ads SDK's AdRequest that the old bridge copy names.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
