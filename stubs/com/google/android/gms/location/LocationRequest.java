// Stand-in for the Play services LocationRequest with the constructor the app calls.
package com.google.android.gms.location;

import android.os.WorkSource;

public final class LocationRequest {
    public LocationRequest(int priority, long intervalMillis, long minUpdateIntervalMillis, long maxUpdateDelayMillis,
            long durationMillis, long expireAtMillis, int maxUpdates, float minUpdateDistanceMeters,
            boolean waitForAccurateLocation, long maxUpdateAgeMillis, int granularity, int throttleBehavior,
            boolean bypass, WorkSource workSource, Object impersonation) {
    }
}
