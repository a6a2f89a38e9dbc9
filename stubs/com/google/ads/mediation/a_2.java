// Stand-in for the ads SDK's mediation ad data under its shrunken name; compile-only.
package com.google.ads.mediation;

public class a_2 {
    public boolean m;
    public boolean n;
}
