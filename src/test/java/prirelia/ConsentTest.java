/*
 * Drives the consent bridge calls and checks both the scripts sent back to the page and the
 * activity's ad state. information() reaches the consent SDK's stored consent information, so
 * tests can change its saved status, requirement or forms before calling the bridge. consentJson
 * requests the consent information under a request id and parses the success reply's JSON
 * argument.
 */
package prirelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.bridge.ConsentBillingBridge;

import com.google.android.gms.internal.consent_sdk.Z0_2;
import com.google.android.gms.internal.consent_sdk.b_2;
import com.google.android.gms.internal.consent_sdk.c3;
import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.google.android.gms.internal.consent_sdk.p;

import consent.ConsentError;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class ConsentTest extends AppTest {
    private static final String PAGE = "javascript: androidAppToWebviewBridge.";

    private Z0_2 information() { return (Z0_2) ((c3) b_2.q(activity).h).c(); }

    private JSONObject consentJson(String id) throws Exception {
        call("getUMPConsentInformationJSON", id);
        // Fails unless the last script is a success reply, before its argument is parsed.
        assertTrue(last().startsWith(PAGE + "onGetUMPConsentInformationJSONSuccess("));
        return new JSONObject(argument(last()));
    }

    @Test
    public void gathersConsentAndStartsTheAdsOnceTheyMayBeRequested() throws Exception {
        start();
        call("initAdmobWithConsents");
        // Dismissal replies carry an empty id. A successful gathering also starts initialisation
        // and loads an app open ad.
        assertTrue(page().contains(PAGE + "onUMPConsentFormDismissedSuccess('')"));
        assertTrue(activity.initStarted.get());
        assertTrue(activity.appOpenAdManager.appOpenAd != null);
    }

    @Test
    public void aStatusThatNeedsAFormWithNoFormToBuildStartsNoAds() throws Exception {
        start();
        // Writes a stored consent status of 2 before gathering. The test expects the dismissal to
        // fail and no ads to start, so no interstitial is loaded.
        information().a.b.edit().putInt("consent_status", 2).commit();
        call("initAdmobWithConsents");
        assertEquals(PAGE + "onUMPConsentFormDismissedError('')", last());
        assertFalse(activity.initStarted.get());
        assertNull(activity.interstitialAd);
    }

    @Test
    public void logsAFailedUpdate() {
        start();
        // Calls the failure handler directly. The log line joins the error's code and message as
        // "2: no network" after its fixed prefix.
        new ConsentBillingBridge(activity).onConsentFailed(new ConsentError(2, "no network"));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("MainActivity").get(0);
        assertEquals("Consent gathering failed: 2: no network", item.msg);
    }

    @Test
    public void reportsAndResetsTheConsentInformation() throws Exception {
        start();
        call("initAdmobWithConsents");
        JSONObject gathered = consentJson("1");
        assertTrue(gathered.getBoolean("canRequestAds"));
        assertEquals(1, gathered.getInt("consentStatus"));
        assertFalse(gathered.getBoolean("isConsentFormAvailable"));
        // After gathering, ads may be requested, the status is 1, no form is available and privacy
        // options are not required.
        assertEquals("NOT_REQUIRED", gathered.getString("privacyOptionsRequirementStatus"));

        call("resetUMPConsentInformation", "2");
        // The reset reply echoes its request id. The next report shows the initial values: no ad
        // requests, status 0 and requirement status UNKNOWN.
        assertEquals(PAGE + "onResetUMPConsentInformationSuccess('2')", last());
        JSONObject reset = consentJson("3");
        assertFalse(reset.getBoolean("canRequestAds"));
        assertEquals(0, reset.getInt("consentStatus"));
        assertEquals("UNKNOWN", reset.getString("privacyOptionsRequirementStatus"));
    }

    @Test
    public void showsThePrivacyOptionsFormOnlyWhereOneIsRequired() throws Exception {
        start();
        call("initAdmobWithConsents");
        call("showUMPPrivacyOptionsForm", "1");
        // While privacy options are not required, the call replies with an error carrying an empty
        // id rather than the request's id.
        assertEquals(PAGE + "onUMPPrivacyOptionsFormDismissedError('')", last());

        information().a.b.edit().putString("privacy_options_requirement_status", "REQUIRED").commit();
        o_2 forms = information().c_2;
        forms.c.set(new p());
        forms.d.set(new k_2());
        // With the stored requirement set to REQUIRED and objects placed in forms.c and forms.d,
        // the same call replies with success.
        call("showUMPPrivacyOptionsForm", "2");
        assertEquals(PAGE + "onUMPPrivacyOptionsFormDismissedSuccess('')", last());
    }
}
