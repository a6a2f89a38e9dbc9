/*
 * Converts one location result into a JSON string and passes it to the success callback, or passes
 * a NULL_LOCATION error JSON to the error callback when the location is null. Both callbacks are
 * fixed at construction, and one of them is called per invoke that completes.
 */
package app.bridge;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class LocationReporter implements Function1 {
    public final BridgeCallback successCallback;
    public final BridgeCallback errorCallback;

    public LocationReporter(BridgeCallback successCallback, BridgeCallback errorCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Location location = (Location) o;
            if (location != null) {
                JSONObject json = new JSONObject();
                // JSONObject.put throws JSONException for NaN or infinite doubles; rethrow passes
                // it on unchecked, and the error callback is not called.
                json.put("latitude", location.getLatitude());
                json.put("longitude", location.getLongitude());
                json.put("altitude", location.getAltitude());
                json.put("time", location.getTime());
                json.put("accuracy", Float.valueOf(location.getAccuracy()));
                json.put("bearing", Float.valueOf(location.getBearing()));
                json.put("speed", Float.valueOf(location.getSpeed()));
                String string = json.toString();
                successCallback.invoke(string);
            } else {
                JSONObject json2 = new JSONObject();
                json2.put("errorCode", "NULL_LOCATION");
                json2.put("errorMessage", "location is null");
                String string2 = json2.toString();
                errorCallback.invoke(string2);
            }
            // Returns Unit because the Kotlin function type requires a return value.
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
