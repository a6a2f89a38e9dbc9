package app.bridge;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import prirelia.MainActivity;

/**
 * Results the activity waits for: each request code started for a result maps to the function that
 * takes whether it came back OK.
 */
public final class LocationHelper {
    public final MainActivity activity;
    public final LinkedHashMap<Integer, Function1<Boolean, Unit>> pendingResults = new LinkedHashMap<>();

    public LocationHelper(MainActivity activity) { this.activity = activity; }
}
