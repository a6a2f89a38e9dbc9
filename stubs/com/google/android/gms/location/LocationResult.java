// Stand-in for the Play services LocationResult: j holds the fixes.
package com.google.android.gms.location;

import java.util.List;

public final class LocationResult {
    public final List j;

    public LocationResult(List locations) { this.j = locations; }
}
