/*
 * Serves two flows for MainActivity: it starts consent gathering and logs its failures, and it
 * turns billing purchase updates into JSON for the WebView. gatherConsent either reports an
 * immediate dismissal, when the consent information's a() is true, or assembles a form-loading job
 * from the providers held by the consent request and starts it. Both the success and failure
 * listeners it passes wrap a ConsentFormDismissListener of kind 0. onPurchasesUpdated flattens
 * each purchase's stored JSON into a fixed set of keys and sends the result through
 * sendEscapedToWebView under the onPurchasesUpdate name.
 */
package app.bridge;

import android.text.TextUtils;
import android.util.Log;

import billing.AccountIds;
import billing.BillingResponse;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.consent_sdk.E_2;
import com.google.android.gms.internal.consent_sdk.Z0_2;
import com.google.android.gms.internal.consent_sdk.c3;
import com.google.android.gms.internal.consent_sdk.n0_2;
import com.google.android.gms.internal.consent_sdk.z2_2;

import composite.CompositeBuilder;

import consent.ConsentError;
import consent.ConsentFailureListener;
import consent.ConsentSuccessListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import prirelia.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import support.LoaderFactory;

public final class ConsentBillingBridge implements ConsentSuccessListener, ConsentFailureListener {
    public final MainActivity activity;

    public ConsentBillingBridge(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFailed(ConsentError formError) {
        // Only logs the error code and message under the activity's tag; nothing is sent to the
        // WebView for this failure.
        Log.w(activity.TAG, "Consent gathering failed: " + String.format("%s: %s", formError.errorCode, formError.message));
    }

    @Override
    public void gatherConsent() {
        ConsentFormDismissListener formListener = new ConsentFormDismissListener(activity, 0);
        com.google.android.gms.internal.consent_sdk.b_2 request = com.google.android.gms.internal.consent_sdk.b_2.q(activity);
        c3 consentInfoProvider = (c3) request.h;
        Z0_2 consentInfo = (Z0_2) consentInfoProvider.c();
        // When a() is true the form step is skipped and the dismissal handler runs as if the form
        // closed without error, which sends the success message and may start ad initialization.
        if (consentInfo.a()) {
            formListener.onConsentFormDismissed(null);
        } else {
            // Record the request timestamp and build the form
            com.google.android.gms.internal.consent_sdk.z_2 timestampStore =
                    (com.google.android.gms.internal.consent_sdk.z_2) ((c3) request.g).c();
            Queue queue = (Queue) timestampStore.i.get();
            // A millisecond timestamp is appended to the store's queue before any form is built,
            // so the request is recorded even if building then fails.
            queue.add(System.currentTimeMillis());

            com.google.android.gms.internal.consent_sdk.o_2 formFactory =
                    (com.google.android.gms.internal.consent_sdk.o_2) ((c3) request.e).c();
            E_2.a();

            com.google.android.gms.internal.consent_sdk.n_2 successListener =
                    new com.google.android.gms.internal.consent_sdk.n_2(activity, formListener);
            z2_2 failureListener = new z2_2(3, formListener);
            E_2.a();
            com.google.android.gms.internal.consent_sdk.p formHolder = (com.google.android.gms.internal.consent_sdk.p) formFactory.c.get();
            // With no form holder, the failure listener receives an error built with code 3 and
            // the method returns without starting a job.
            if (formHolder == null) {
                String errorMsg = "No available form can be built.";
                n0_2 errorObj = new n0_2(errorMsg, 3);
                failureListener.a(errorObj.a());
                return;
            }
            com.google.android.gms.internal.consent_sdk.c requestOrchestrator =
                    (com.google.android.gms.internal.consent_sdk.c) formFactory.a.c();
            com.google.android.gms.internal.consent_sdk.b_2 consentRequester = requestOrchestrator.a;
            z2_2 uiExecutorProvider = (z2_2) consentRequester.b;
            c3 stubDisplay = c3.a(new com.google.android.gms.internal.consent_sdk.e_2(uiExecutorProvider, 2));
            z2_2 cachingHolderFactory = new z2_2(8, formHolder);
            z2_2 formHolderProvider = new z2_2(7);

            z2_2 contextProvider = (z2_2) consentRequester.b;
            c3 builderFactory = (c3) consentRequester.c;
            CompositeBuilder formFactoryWrapper = new CompositeBuilder(contextProvider, stubDisplay, (c3) consentRequester.f,
                    (com.google.android.gms.internal.consent_sdk.f_2) consentRequester.i, formHolderProvider, builderFactory);

            com.google.android.gms.internal.consent_sdk.n_2 resultListener =
                    new com.google.android.gms.internal.consent_sdk.n_2(stubDisplay, formFactoryWrapper);

            c3 jobProvider = c3.a(new LoaderFactory(contextProvider, (c3) consentRequester.d, stubDisplay, builderFactory,
                    cachingHolderFactory, resultListener, (c3) consentRequester.g));

            // The provider's k slot must be empty before the job provider is stored; if it is
            // already set, IllegalStateException is thrown instead of replacing it.
            if (formHolderProvider.k != null) {
                throw new IllegalStateException();
            }
            formHolderProvider.k = jobProvider;
            com.google.android.gms.internal.consent_sdk.k_2 job =
                    (com.google.android.gms.internal.consent_sdk.k_2) formHolderProvider.c();
            // n is set on the job before b starts it with the success and failure listeners built
            // above.
            job.n = true;
            job.b(successListener, failureListener);
        }
    }

    /**
     * Builds an object with billingResult holding responseCode and purchases holding one object
     * per purchase, then sends it as one string; a null list gives an empty purchases array while
     * the response code is still sent.
     */
    public void onPurchasesUpdated(BillingResponse billingResult, List purchases) {
        try {
            // Build response object
            JSONObject json = new JSONObject();
            json.put("responseCode", billingResult.responseCode);
            JSONArray purchasesJson = new JSONArray();

            if (purchases != null) {
                for (Iterator i = purchases.iterator(); i.hasNext();) {
                    Purchase purchase = (Purchase) i.next();
                    JSONObject purchaseJson = new JSONObject();
                    JSONObject details = purchase.c;

                    String adId = details.optString("obfuscatedAccountId");
                    String pId = details.optString("obfuscatedProfileId");
                    // An AccountIds pair is built only when at least one of the two ids is
                    // non-null, and only its accountId is written here.
                    AccountIds account = (adId == null && pId == null) ? null : new AccountIds(adId, pId);
                    purchaseJson.put("obfuscatedAccountId", account != null ? account.accountId : null);

                    details = purchase.c;

                    adId = details.optString("obfuscatedAccountId");
                    pId = details.optString("obfuscatedProfileId");
                    AccountIds profileAccount = (adId == null && pId == null) ? null : new AccountIds(adId, pId);
                    purchaseJson.put("obfuscatedProfileId", profileAccount != null ? profileAccount.profileId : null);

                    String orderId = details.optString("orderId");
                    // A missing or empty orderId becomes null, and JSONObject.put with a null
                    // value leaves the key out of the output.
                    purchaseJson.put("orderId", TextUtils.isEmpty(orderId) ? null : orderId);

                    purchaseJson.put("packageName", details.optString("packageName"));
                    ArrayList<String> productIds = new ArrayList<>();
                    // productIds takes precedence over the single productId key; if neither
                    // exists, products is an empty array.
                    if (details.has("productIds")) {
                        JSONArray productIdsJson = details.optJSONArray("productIds");
                        if (productIdsJson != null) {
                            for (int j = 0; j < productIdsJson.length(); j++) {
                                productIds.add(productIdsJson.optString(j));
                            }
                        }
                    } else if (details.has("productId")) {
                        productIds.add(details.optString("productId"));
                    }
                    JSONArray productIdsArray = new JSONArray(productIds);
                    purchaseJson.put("products", productIdsArray);

                    int state = details.optInt("purchaseState", 1);
                    // Maps the stored state to the output code: 4 becomes 2, and anything else,
                    // including a missing state read as 1, becomes 1.
                    purchaseJson.put("purchaseState", state != 4 ? 1 : 2);
                    purchaseJson.put("purchaseTime", details.optLong("purchaseTime"));
                    // token is preferred; when that key is absent, the purchaseToken value is
                    // used, or an empty string if that is missing too.
                    purchaseJson.put("purchaseToken", details.optString("token", details.optString("purchaseToken")));
                    // Missing fields take defaults: quantity 1, isAcknowledged true,
                    // isAutoRenewing false and purchaseTime 0.
                    purchaseJson.put("quantity", details.optInt("quantity", 1));
                    purchaseJson.put("signature", purchase.b);
                    purchaseJson.put("isAcknowledged", details.optBoolean("acknowledged", true));
                    purchaseJson.put("isAutoRenewing", details.optBoolean("autoRenewing"));
                    purchaseJson.put("originalJson", (Object) purchase.a);

                    purchasesJson.put(purchaseJson);
                }
            }
            JSONObject responseJson = new JSONObject();
            responseJson.put("billingResult", json);
            responseJson.put("purchases", purchasesJson);

            String message = responseJson.toString();
            activity.sendEscapedToWebView("onPurchasesUpdate", message, "");
        } catch (Throwable error) {
            // Any throwable, including the checked JSONException from put, leaves unchanged
            // through rethrow, and an exception while building means nothing is sent.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
