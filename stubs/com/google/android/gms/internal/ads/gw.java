// Stand-in for the ads SDK's native bridge base under its shrunken name; compile-only.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class gw {
    public Object b;

    public WebView c() { return null; }
}
