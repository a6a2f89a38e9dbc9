// Stand-in for the Play services fused location and settings client under its shrunken name. Updates
// come from the platform LocationManager's enabled providers.
package V1;

import android.app.Activity;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class b_2 extends G1.g_2 {
    public static final G0.c r = new G0.c("LocationServices.API", null, 0, false);

    private final Map<X1.b_2, LocationListener> updates = new HashMap<>();

    public b_2(Context context, Activity activity, G0.c api, G1.a_2 options, G1.f_2 settings) { super(context); }

    public void requestLocationUpdates(long intervalMillis, X1.b_2 callback) {
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.a(new LocationResult(Collections.singletonList(location)));
        updates.put(callback, listener);
        LocationManager manager = locationManager();
        // Each enabled provider except the passive one reports on its own, so one callback gets
        // separate fixes from several sources, unlike the fused client, which merges them into one
        // stream.
        for (String provider : manager.getProviders(true)) {
            if (!LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                manager.requestLocationUpdates(provider, intervalMillis, 0f, listener, Looper.getMainLooper());
            }
        }
    }

    public void removeLocationUpdates(X1.b_2 callback) {
        LocationListener listener = updates.remove(callback);
        if (listener != null) {
            locationManager().removeUpdates(listener);
        }
    }
}
