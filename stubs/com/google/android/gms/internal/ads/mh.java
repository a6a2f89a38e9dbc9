// Stand-in for the consent form's message handler under a shrunken name; compile-only.
package com.google.android.gms.internal.ads;

public class mh {
    public Object p;

    public void d(String url) {
    }
}
