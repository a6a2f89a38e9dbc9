/*
 * Converts each batch of location fixes passed to a into JSON and forwards the fixes one by one to
 * the web view through the activity held by the tracking service. Each fix becomes an
 * onLocationUpdate message carrying its coordinates, altitude, time, accuracy, bearing and speed.
 * Any JSONException escapes unwrapped.
 */
package app.bridge;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationForwarder extends X1.b_2 {
    public final TrackingService service;

    public LocationForwarder(TrackingService service) {
        this.service = service;
    }

    @Override
    public final void a(LocationResult result) {
        try {
            Intrinsics.checkNotNullParameter(result, "locationResult");
            // One message is sent per fix, in list order, and an empty list sends nothing.
            for (Location location : (List<Location>) result.j) {
                JSONObject json = new JSONObject();
                json.put("latitude", location.getLatitude());
                json.put("longitude", location.getLongitude());
                json.put("altitude", location.getAltitude());
                json.put("time", location.getTime());
                // Float.valueOf selects the Object overload of put, because JSONObject has no
                // float overload.
                json.put("accuracy", Float.valueOf(location.getAccuracy()));
                json.put("bearing", Float.valueOf(location.getBearing()));
                json.put("speed", Float.valueOf(location.getSpeed()));
                // Fixes are sent as each is built, so an exception partway leaves earlier fixes
                // already delivered.
                service.activity.sendEscapedToWebView("onLocationUpdate", json.toString(), "");
            }
        } catch (JSONException e) {
            throw LocationForwarder.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails, and the original exception
        // propagates as is.
        throw (T) thrown;
    }
}
