// Stand-in for the ads SDK's empty bridge under its shrunken name; compile-only.
package com.google.android.gms.internal.ads;

public class tw {
    public tw(Object unused) {
    }
}
