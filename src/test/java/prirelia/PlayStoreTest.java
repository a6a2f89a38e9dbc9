/*
 * Checks the Play Store bridge calls: the install referrer and the in-app review flow.
 * installPlayStore registers the store package with a given versionCode, makes the referrer bind
 * intent resolve to the store's service, and binds that component to an N0.ReferrerService holding
 * fixed referrer values. Tests install the store between calls to change what the app finds, then
 * parse the JSON argument of the reply script.
 */
package prirelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PlayStoreTest extends AppTest {
    private static final String PAGE = "javascript: androidAppToWebviewBridge.";
    private static final String STORE = "com.android.vending";
    private static final String REFERRER_SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";

    private static void installPlayStore(int versionCode) {
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.versionCode = versionCode;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = STORE;
        service.serviceInfo.name = REFERRER_SERVICE;
        // An explicit intent naming the store's component, registered below, so that a bind to it
        // resolves in the shadow package manager.
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(new ComponentName(STORE, REFERRER_SERVICE));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, service);
        // The bound service answers with referrer utm_source=news, click time 1700000000 s,
        // install begin 1700000100 s and false for the instant flag; the referrer test checks each
        // value.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(STORE, REFERRER_SERVICE), new N0.ReferrerService("utm_source=news", 1700000000L, 1700000100L, false));
    }

    private static JSONObject referrer(String script) throws Exception {
        assertTrue(script.startsWith(PAGE + "onGetPlayStoreReferrerJSONSuccess("));
        return new JSONObject(argument(script));
    }

    @Test
    public void givesTheInstallReferrerOnlyWithTheReferrerServiceOfAPlayStore() throws Exception {
        start();
        call("getPlayStoreReferrerJSON", "1");
        // Without a store the reply is still the success callback, with errorCode 2 inside its
        // JSON.
        assertEquals(2, referrer(last()).getInt("errorCode"));

        // Version 80837299 still yields errorCode 2 while 80837300 succeeds, so the app accepts
        // only stores from version 80837300 upward.
        installPlayStore(80837299);
        call("getPlayStoreReferrerJSON", "2");
        assertEquals(2, referrer(last()).getInt("errorCode"));

        installPlayStore(80837300);
        call("getPlayStoreReferrerJSON", "3");
        JSONObject details = referrer(last());
        assertTrue(last().endsWith("', '3')"));
        assertEquals("utm_source=news", details.getString("installReferrer"));
        assertEquals(1700000000L, details.getLong("referrerClickTimestampSeconds"));
        assertEquals(1700000100L, details.getLong("installBeginTimestampSeconds"));
        assertEquals(false, details.getBoolean("googlePlayInstantParam"));
    }

    @Test
    public void showsTheReviewFlowOnlyWithAPlayStore() throws Exception {
        start();
        call("showInAppReviewPopup", "1");
        // Without a store the review call goes to the error callback with code '-1'.
        assertEquals(PAGE + "onShowInAppReviewPopupError('-1', '1')", last());

        installPlayStore(80837300);
        call("showInAppReviewPopup", "2");
        assertEquals(PAGE + "onShowInAppReviewPopupSuccess('2')", last());
    }
}
