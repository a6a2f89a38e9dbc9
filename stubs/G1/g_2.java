// Stand-in for the Play services API client under its shrunken name. Its remote calls are answered by
// the platform LocationManager: a settings check (H0.f_2 kind 6) and the current fix (G0.c kind 21).
package G1;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * Each call finishes its task before d returns, unlike Play services, whose tasks complete later;
 * a current-location call gets the newest last-known fix from enabled providers, not a fresh one.
 */
public class g_2 {
    protected final Context context;

    public g_2(Context context) { this.context = context; }

    protected LocationManager locationManager() { return context.getSystemService(LocationManager.class); }

    public a2.j_2 d(int kind, Object call) {
        a2.j_2 task = new a2.j_2();
        LocationManager manager = locationManager();
        try {
            if (((H1.l_2) call).d instanceof H0.f_2) {
                if (manager.isLocationEnabled()) {
                    task.g(new X1.f_2());
                } else if (manager.getAllProviders().isEmpty()) {
                    task.h(new ApiException(new Status(8502, "SETTINGS_CHANGE_UNAVAILABLE", null, null)));
                } else {
                    task.h(new ResolvableApiException(new Status(6, "RESOLUTION_REQUIRED",
                            new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), null)));
                }
            } else {
                Location newest = null;
                for (String provider : manager.getProviders(true)) {
                    Location fix = manager.getLastKnownLocation(provider);
                    if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                        newest = fix;
                    }
                }
                task.g(newest);
            }
        } catch (RuntimeException e) {
            task.h(e);
        }
        return task;
    }
}
