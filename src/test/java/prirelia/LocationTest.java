/*
 * Covers the location bridge from the page's side: permission requests and their replies, the
 * location on/off state and its change events, the settings resolution flow, one-off positions,
 * continuous updates tied to the activity lifecycle, and the WebView's geolocation and media
 * prompts. Tests control the shadowed LocationManager's enabled state, providers, last known fix
 * and simulated fixes, grant permissions on the application, and compare the scripts sent to the
 * page. Replies end with the page's request id, while change events carry an empty one.
 */
package prirelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

public class LocationTest extends AppTest {
    private static final String PAGE = "javascript: androidAppToWebviewBridge.";
    /**
     * The permission request is compared with this array in order, fine location first.
     */
    private static final String[] FINE_AND_COARSE = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** A location service that cannot answer. */
    @Implements(LocationManager.class)
    public static class BrokenLocationManager extends ShadowLocationManager {
        @Implementation
        @Override
        protected Location getLastKnownLocation(String provider) {
            throw new IllegalStateException("location service is gone");
        }
    }

    private ShadowLocationManager locations() { return shadowOf(activity.getSystemService(LocationManager.class)); }

    private static void grant(String... permissions) { shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions); }

    /**
     * Builds a GPS fix with the current time and an accuracy of 5. The position reply is expected
     * to report that accuracy as 5.0.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setAccuracy(5f);
        return location;
    }

    private static JSONObject error(String script) throws Exception { return new JSONObject(argument(script)); }

    @Test
    public void asksForAndReportsLocationPermission() throws Exception {
        start();
        call("requestLocationPermission", "1");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 222 asks for both location permissions. A denied result is reported as a
        // change event with an empty id, not as a reply.
        assertEquals(222, request.requestCode);
        assertEquals(List.of(FINE_AND_COARSE), List.of(request.requestedPermissions));
        activity.onRequestPermissionsResult(222, FINE_AND_COARSE, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(PAGE + "onLocationPermissionChange(false, '')", last());

        call("hasLocationPermission", "2");
        assertEquals(PAGE + "onHasLocationPermissionSuccess(false, '2')", last());
        // The grant is applied to the application before the result is delivered, so the later
        // hasLocationPermission check sees it as well.
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(222, FINE_AND_COARSE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(PAGE + "onLocationPermissionChange(true, '')", last());
        call("hasLocationPermission", "3");
        assertEquals(PAGE + "onHasLocationPermissionSuccess(true, '3')", last());

        call("shouldShowLocationPermissionRationale", "4");
        assertEquals(PAGE + "onShouldShowLocationPermissionRationaleSuccess(false, '4')", last());
        call("openAppSettings", "5");
        // Opening the app settings starts the application details screen for the app's own
        // package.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.tortavel", settings.getDataString());
    }

    @Test
    public void reportsWhetherLocationIsOnAndEveryChangeWhileStarted() throws Exception {
        start();
        call("isLocationEnabled", "1");
        assertEquals(PAGE + "onIsLocationEnabledSuccess(true, '1')", last());
        // Turning location off and idling delivers the mode change, which reaches the page as
        // onLocationEnabledChange(false, '').
        locations().setLocationEnabled(false);
        idle();
        assertTrue(page().contains(PAGE + "onLocationEnabledChange(false, '')"));
        call("isLocationEnabled", "2");
        assertEquals(PAGE + "onIsLocationEnabledSuccess(false, '2')", last());

        // After pause and stop, a further change sends nothing, so change events reach the page
        // only while the activity is started.
        controller.pause().stop();
        int before = page().size();
        locations().setLocationEnabled(true);
        idle();
        assertEquals(before, page().size());
    }

    @Test
    public void requestEnableLocationResolvesASwitchedOffLocation() throws Exception {
        start();
        call("requestEnableLocation", "1");
        // With location already on, the reply is true at once and nothing is started.
        assertEquals(PAGE + "onRequestEnableLocationSuccess(true, '1')", last());

        locations().setLocationEnabled(false);
        call("requestEnableLocation", "2");
        Intent resolution = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, resolution.getAction());
        // receiveResult answers with the request code the intent was started with. The outcome
        // therefore reaches the function TaskFailureHandler stored under that code and becomes a
        // success reply with the page's id.
        shadowOf(activity).receiveResult(resolution, Activity.RESULT_OK, null);
        assertEquals(PAGE + "onRequestEnableLocationSuccess(true, '2')", last());

        call("requestEnableLocation", "3");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        // A cancelled resolution is still a success reply, carrying false rather than an error.
        assertEquals(PAGE + "onRequestEnableLocationSuccess(false, '3')", last());
    }

    @Test
    public void requestEnableLocationReportsAFailureThatCannotBeResolved() throws Exception {
        start();
        locations().setLocationEnabled(false);
        // With location off and every provider removed, the failure cannot be resolved and goes to
        // the error reply. The expected code "8502" is text, as errorJson writes status codes.
        for (String provider : activity.getSystemService(LocationManager.class).getAllProviders()) {
            locations().removeProvider(provider);
        }
        call("requestEnableLocation", "1");
        assertTrue(last().startsWith(PAGE + "onRequestEnableLocationError("));
        assertEquals("8502", error(last()).getString("errorCode"));
    }

    @Test
    public void givesTheCurrentPositionOrSaysWhyNot() throws Exception {
        start();
        call("getCurrentLocation", "1");
        // With no location permission, the reply is an error whose code is
        // NO_LOCATION_PERMISSIONS.
        assertEquals("NO_LOCATION_PERMISSIONS", error(last()).getString("errorCode"));
        assertTrue(last().startsWith(PAGE + "onGetCurrentLocationError("));

        grant(Manifest.permission.ACCESS_COARSE_LOCATION);
        call("getCurrentLocation", "2");
        // Coarse permission alone lets the request run, but with no known fix the reply is
        // NULL_LOCATION. The expected script shows the JSON with its quotes escaped inside the
        // JavaScript string.
        assertEquals(PAGE + "onGetCurrentLocationError('{\\\"errorCode\\\":\\\"NULL_LOCATION\\\",\\\"errorMessage\\\":\\\"location is null\\\"}', '2')", last());

        locations().setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(42.5, -7.5));
        call("getCurrentLocation", "3");
        assertTrue(last().startsWith(PAGE + "onGetCurrentLocationSuccess("));
        JSONObject position = new JSONObject(argument(last()));
        assertEquals(42.5, position.getDouble("latitude"), 0);
        assertEquals(-7.5, position.getDouble("longitude"), 0);
        // With a last known GPS fix, the success JSON carries the fix's latitude, longitude and
        // accuracy unchanged.
        assertEquals(5.0, position.getDouble("accuracy"), 0);
    }

    @Test
    @Config(shadows = BrokenLocationManager.class)
    public void aFailedPositionTaskRepliesAnError() throws Exception {
        start();
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        call("getCurrentLocation", "1");
        assertTrue(last().startsWith(PAGE + "onGetCurrentLocationError("));
        // The shadow's exception message arrives unchanged as errorMessage.
        assertEquals("location service is gone", error(last()).getString("errorMessage"));
    }

    @Test
    public void sendsUpdatesWhileWantedAndResumed() throws Exception {
        // The permission is granted before start, so updates can begin as soon as the page asks.
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        start();
        call("startLocationUpdates", "1");
        locations().simulateLocation(fix(1, 2));
        idle();
        assertTrue(last().startsWith(PAGE + "onLocationUpdate("));
        assertEquals(1.0, new JSONObject(argument(last())).getDouble("latitude"), 0);

        // While paused, fixes are not sent to the page. After resume they arrive again without a
        // new start call, so the wish for updates outlives the pause.
        controller.pause();
        int paused = page().size();
        locations().simulateLocation(fix(3, 4));
        idle();
        assertEquals(paused, page().size());
        controller.resume();
        locations().simulateLocation(fix(5, 6));
        idle();
        assertEquals(5.0, new JSONObject(argument(last())).getDouble("latitude"), 0);

        // After stopping, neither a new fix nor a pause and resume cycle brings updates back.
        call("stopLocationUpdates", "2");
        int stopped = page().size();
        locations().simulateLocation(fix(7, 8));
        controller.pause().resume();
        locations().simulateLocation(fix(9, 10));
        idle();
        assertEquals(stopped, page().size());
    }

    @Test
    public void answersThePagesGeolocationPrompt() {
        start();
        WebChromeClient chrome = shadowOf(webView()).getWebChromeClient();
        List<String> allowed = new ArrayList<>();
        // Records each answer as "origin allow" so the tests can check both the origin and the
        // decision.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> allowed.add(origin + " " + allow);

        chrome.onGeolocationPermissionsShowPrompt("https://webapp.example", callback);
        // Without permission, the prompt requests it with code 111 and answers nothing yet.
        // Clearing the started activities leaves the settings intent checked below as the next
        // one.
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(activity).clearNextStartedActivities();
        assertTrue(allowed.isEmpty());
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(111, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        // Once the result for code 111 arrives with the permission held, the waiting prompt is
        // answered true.
        assertEquals(List.of("https://webapp.example true"), allowed);

        locations().setLocationEnabled(false);
        chrome.onGeolocationPermissionsShowPrompt("https://webapp.example", callback);
        // With the permission held but location off, the prompt is answered at once, adding a
        // second entry, and a dialog tells the user to switch location on.
        assertEquals(2, allowed.size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("La ubicación no está activada en este dispositivo. Actívala en los ajustes del sistema y vuelve a la app.",
                shadowOf(dialog).getMessage().toString());
        // The dialog's positive button opens the location source settings.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        List<String> granted = new ArrayList<>();
        chrome.onPermissionRequest(new PermissionRequest() {
            @Override public android.net.Uri getOrigin() { return android.net.Uri.parse("https://webapp.example"); }
            @Override public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { granted.addAll(List.of(resources)); }
            @Override public void deny() { }
        });
        // A media request from the web app's origin is granted every resource it asked for.
        assertEquals(List.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        chrome.onGeolocationPermissionsShowPrompt("https://other.example", callback);
        assertEquals("https://other.example false", allowed.get(allowed.size() - 1));
        // A prompt from another origin is refused at once and requests no permission: the last
        // permission request is still the same object.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
        List<String> denied = new ArrayList<>();
        chrome.onPermissionRequest(new PermissionRequest() {
            @Override public android.net.Uri getOrigin() { return android.net.Uri.parse("https://other.example"); }
            @Override public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { granted.addAll(List.of(resources)); }
            @Override public void deny() { denied.add("other"); }
        });
        // A media request from another origin is denied, and the granted list keeps only its one
        // earlier entry.
        assertEquals(1, granted.size());
        assertEquals(List.of("other"), denied);
    }
}
