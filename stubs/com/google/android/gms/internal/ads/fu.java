// Stand-in for the ads SDK's mediation listener adapter under its shrunken name; compile-only.
package com.google.android.gms.internal.ads;

public class fu implements r1.j_2 {
    public Object k;
    public Object l;
    public Object m;

    public void m(ads.AdLoadError error) {
    }
}
