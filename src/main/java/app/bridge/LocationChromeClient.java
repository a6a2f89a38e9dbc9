/*
 * Decides WebView geolocation and media permission requests by origin using isAppOrigin. A
 * location prompt from the app origin is answered at once when ACCESS_FINE_LOCATION is held.
 * Otherwise the callback and origin are stored on secondaryActivity and the runtime permission is
 * requested.
 */
package app.bridge;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import prirelia.MainActivity;

public final class LocationChromeClient extends WebChromeClient {
    public final MainActivity activity;
    /**
     * Receives the pending callback and origin and shows the settings dialog; activity supplies
     * only the application context for the permission check.
     */
    public final MainActivity secondaryActivity;

    public LocationChromeClient(MainActivity mainActivity, MainActivity mainActivity2) {
        this.activity = mainActivity;
        this.secondaryActivity = mainActivity2;
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (!isAppOrigin(Uri.parse(origin))) {
            // Refused without retaining the decision, so WebView asks again on the next prompt.
            callback.invoke(origin, false, false);
            return;
        }
        int permission = J.d.a(this.activity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
        MainActivity mainActivity = this.secondaryActivity;
        if (permission == PackageManager.PERMISSION_GRANTED) {
            // Granted without retaining, so each prompt repeats the permission check; when
            // location is switched off, access is still granted and the settings dialog is shown
            // as well.
            callback.invoke(origin, true, false);
            if (!mainActivity.isLocationEnabled()) {
                mainActivity.showLocationSettingsDialog();
                return;
            }
            return;
        }
        // Keep the request so it can be answered once the permission result arrives
        mainActivity.geolocationCallback = callback;
        mainActivity.webViewLocationOrigin = origin;
        // Request code 111 keeps this request apart from the 222 used in MainActivityTask.
        I.f_2.c(mainActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 111);
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        if (isAppOrigin(permissionRequest.getOrigin())) {
            permissionRequest.grant(permissionRequest.getResources());
        } else {
            permissionRequest.deny();
        }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        // A withdrawn request is dropped: it is neither granted nor denied.
    }

    // Only the web app's own site gets the device's location and media.
    private static boolean isAppOrigin(Uri origin) {
        return "https".equalsIgnoreCase(origin.getScheme()) && "webapp.example".equalsIgnoreCase(origin.getHost());
    }
}
