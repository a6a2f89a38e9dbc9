/*
 * Performs one WebView bridge request on the thread that runs it; action chooses the request and
 * argument carries its input. For most actions argument is the callback id for the answer, sent
 * through a WebBridge accessor, BridgeCallback or MainActivity.sendBooleanToWebView. For actions 0
 * and 13 it is a colour string, and for action 11 it is passed to launchPurchase. Preference,
 * permission and NFC queries answer before run returns. The location, review and install-referrer
 * actions attach listeners to tasks or service connections and answer later.
 */
package app.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.consent_sdk.G_2;
import com.google.android.gms.internal.consent_sdk.Z0_2;
import com.google.android.gms.internal.consent_sdk.c3;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import prirelia.MainActivity;
import prirelia.R;

import org.json.JSONObject;

public final class WebviewAction implements Runnable {
    /**
     * Chooses the case in run. Values outside 0 to 14 take the default branch, the
     * location-permission rationale query.
     */
    public final int action;
    public final WebBridge bridge;
    public final String argument;

    public WebviewAction(WebBridge webBridge, String argument, int action) {
        this.action = action;
        this.bridge = webBridge;
        this.argument = argument;
    }

    /**
     * Starts the review flow for the callback id in argument, giving ReviewPopupSuccessCallback
     * and BridgeCallback mode 5 to a ReviewFlowListener. Both branches below leave a task in
     * reviewTask, and the listener is attached to it either way. A missing review service
     * therefore takes the same reply path as a real request.
     */
    private final void requestInAppReview() {
        WebBridge bridge = this.bridge;
        String argument = this.argument;
        MainActivity mainActivity = bridge.activity;
        ReviewPopupSuccessCallback reviewPopupSuccessCallback = new ReviewPopupSuccessCallback(bridge, argument);
        BridgeCallback bridgeCallback = new BridgeCallback(bridge, argument, 5);
        Context applicationContext = mainActivity.getApplicationContext();
        // getApplicationContext can return null, and then the activity itself is used, so the
        // review service is never built on a null context.
        Context context = applicationContext == null ? mainActivity : applicationContext;
        G0.c reviewManager = new G0.c(new b2.g_2(context));
        b2.g_2 reviewService = (b2.g_2) reviewManager.k;
        I2.w_2 logger = b2.g_2.c;
        logger.a("requestInAppReview (%s)", reviewService.b);
        a2.j_2 reviewTask;
        if (reviewService.a == null) {
            // Written only when error logging is enabled for the tag.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        I2.w_2.b(logger.b, "Play Store app is either not installed or not the official version"));
            }
            HashMap errorMessages = d2.a_2.a;
            // When errorMessages has no entry for -1, the text is just "Review Error(-1): ".
            // Otherwise it is that entry followed by a reference link built from the matching
            // entry in d2.a_2.b.
            String message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                    !errorMessages.containsKey(-1) ? ""
                    : (String) errorMessages.get(-1)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) d2.a_2.b.get(-1) + ")");
            // The Status carries code -1 and this message. Wrapped in b2.a_2, it becomes the
            // failure stored in reviewTask.
            Status status = new Status(-1, message, null, null);
            b2.a_2 reviewException = new b2.a_2(status);
            reviewTask = new a2.j_2();
            reviewTask.h(reviewException);
        } else {
            a2.g_2 taskSource = new a2.g_2();
            c2.h_2 connection = reviewService.a;
            b2.e_2 requestCall = new b2.e_2(reviewService, taskSource, taskSource, 0);
            // Both blocks lock connection.f, so adding taskSource to connection.e and bumping
            // connection.k do not interleave with other requests on the same connection.
            synchronized (connection.f) {
                connection.e.add(taskSource);
                taskSource.a.a(new G0.c(connection, taskSource, 27, false));
            }
            synchronized (connection.f) {
                // The counter goes up on every request. Any value above zero means an earlier
                // request already started the connection, and that is only logged at debug level.
                if (connection.k.getAndIncrement() > 0) {
                    I2.w_2 connectionLogger = connection.b;
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", I2.w_2.b(connectionLogger.b, "Already connected to the service."));
                    }
                }
            }
            b2.e_2 bindCall = new b2.e_2(connection, taskSource, requestCall, 1);
            // The bind step is posted through connection.a() instead of running here. run returns
            // at once, and the review answer arrives later through reviewTask.
            connection.a().post(bindCall);
            reviewTask = taskSource.a;
        }
        Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
        reviewTask.a(new ReviewFlowListener(reviewManager, mainActivity, bridgeCallback, reviewPopupSuccessCallback));
    }

    @Override
    public final void run() {
        try {
            switch (this.action) {
                case 0:
                    try {
                        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". For
                        // example, "#80000000" gives background_layout a half-transparent black.
                        this.bridge.activity.findViewById(R.id.background_layout).setBackgroundColor(Color.parseColor(this.argument));
                    } catch (IllegalArgumentException e) {
                        // Not a colour: this one request is dropped.
                    }
                    return;
                case 1:
                    {
                        WebBridge webBridge = this.bridge;
                        String callbackId = this.argument;
                        MainActivity mainActivity = webBridge.activity;
                        // The consent information object is fetched afresh on each reset. Its
                        // in-memory reference is cleared first, then its stored keys.
                        Z0_2 consentInformation = (Z0_2) ((c3) com.google.android.gms.internal.consent_sdk.b_2.q(mainActivity).h).c();
                        // Clears the c_2.c reference on the same field path that action 6 reads
                        // for isConsentFormAvailable.
                        consentInformation.c_2.c.set(null);
                        com.google.android.gms.internal.consent_sdk.g_2 consentStorage = consentInformation.a;
                        HashSet writtenKeys = consentStorage.c;
                        // writtenKeys goes to G_2.e with consentStorage.a before it is emptied, so
                        // that call sees the full set. Clearing it first would pass an empty set.
                        G_2.e(consentStorage.a, writtenKeys);
                        writtenKeys.clear();
                        // Among the six keys removed is consent_status. A later action 6 on this
                        // storage then finds no consent_status and uses its default of 0.
                        consentStorage.b.edit().remove("stored_info").remove("consent_status").remove("consent_type")
                                .remove("privacy_options_requirement_status").remove("is_pub_misconfigured")
                                .remove("written_values").commit();
                        // g is changed only while holding the lock on d.
                        synchronized (consentInformation.d) {
                            consentInformation.g = false;
                        }
                        WebBridge._access$resetUMPConsentInformation$lambda$26$executeWebviewAction$25(webBridge, callbackId);
                        return;
                    }
                case 2:
                    {
                        WebBridge webBridge = this.bridge;
                        LocationHelper locationHelper = webBridge.activity.locationHelper;
                        String callbackId = this.argument;
                        // Both callbacks share callbackId and differ only in BridgeCallback mode:
                        // 3 for success and 4 for errors.
                        BridgeCallback successCallback = new BridgeCallback(webBridge, callbackId, 3);
                        BridgeCallback errorCallback = new BridgeCallback(webBridge, callbackId, 4);
                        X1.b_2.b(100);
                        WorkSource workSource = new WorkSource(null);
                        LocationRequest locationRequest = new LocationRequest(100, 5000L, 5000L, 5000L, Long.MAX_VALUE,
                                Long.MAX_VALUE, Integer.MAX_VALUE, 0.0F, true, 5000L, 0, 0, false, workSource, null);
                        ArrayList locationRequests = new ArrayList<>();
                        locationRequests.add(locationRequest);
                        G1.a_2 apiOptions = G1.b_2.a;
                        G1.f_2 apiSettings = G1.f_2.b;
                        MainActivity mainActivity = locationHelper.activity;
                        G0.c settingsApi = V1.b_2.r;
                        G1.g_2 settingsClient = new V1.b_2(mainActivity, mainActivity, settingsApi, apiOptions, apiSettings);
                        // The settings request wraps the single-element list built above, together
                        // with the flags true and false.
                        X1.e_2 settingsRequest = new X1.e_2(locationRequests, true, false);
                        H1.l_2 callBuilder = new H1.l_2();
                        callBuilder.b = true;
                        callBuilder.d = new H0.f_2(6, settingsRequest);
                        callBuilder.c = 2426;
                        a2.j_2 settingsTask = settingsClient.d(0, callBuilder.a());
                        Intrinsics.checkNotNullExpressionValue(settingsTask, "checkLocationSettings(...)");
                        // In mode 2, BillingPurchaseHandler discards the settings result and calls
                        // successCallback with true. On success the WebView learns only that the
                        // check passed.
                        BillingPurchaseHandler settingsSatisfied = new BillingPurchaseHandler(2, successCallback);
                        TaskListenerAdapter successListener = new TaskListenerAdapter(0, settingsSatisfied);
                        H1.n_2 mainExecutor = a2.h_2.a;
                        settingsTask.b(mainExecutor, successListener);
                        // The failure handler receives locationHelper and both callbacks. Which
                        // callback answers a failed check is decided inside that handler.
                        TaskFailureHandler failureHandler = new TaskFailureHandler(locationHelper, successCallback, errorCallback, 0);
                        a2.i_2 failureListener = new a2.i_2(mainExecutor, failureHandler);
                        // Success and failure listeners both run on mainExecutor, so the callbacks
                        // fire there and not on the thread that ran this case.
                        settingsTask.b.h(failureListener);
                        settingsTask.l();
                        return;
                    }
                case 3:
                    {
                        WebBridge webBridge = this.bridge;
                        MainActivity mainActivity = webBridge.activity;
                        String callbackId = this.argument;
                        // Success uses BridgeCallback mode 0 and errors use mode 1, both for the
                        // same callbackId.
                        BridgeCallback successCallback = new BridgeCallback(webBridge, callbackId, 0);
                        BridgeCallback errorCallback = new BridgeCallback(webBridge, callbackId, 1);
                        // The error is sent only when neither fine nor coarse location is
                        // granted, so coarse alone is enough to continue.
                        if (J.d.a(mainActivity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                                && J.d.a(mainActivity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                            // The error is sent with errorCode and errorMessage both set to
                            // NO_LOCATION_PERMISSIONS, and fusedLocationClient is never touched.
                            JSONObject error = new JSONObject();
                            error.put("errorCode", "NO_LOCATION_PERMISSIONS");
                            error.put("errorMessage", "NO_LOCATION_PERMISSIONS");
                            String errorJson = error.toString();
                            Intrinsics.checkNotNullExpressionValue(errorJson, "toString(...)");
                            errorCallback.invoke(errorJson);
                        } else {
                            G1.g_2 fusedLocationClient = mainActivity.fusedLocationClient;
                            if (fusedLocationClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                                // Unreachable after the throw above; it keeps the
                                // compiler satisfied.
                                throw null;
                            }
                            // A new cancellation source is made for each request, so the
                            // not-already-canceled check below sees a source that no earlier
                            // request holds.
                            w0.j_2 cancellationSource = new w0.j_2();
                            X1.b_2.b(100);
                            WorkSource workSource = new WorkSource(null);
                            X1.a_2 currentLocationRequest = new X1.a_2(10000L, 0, 100, Long.MAX_VALUE, false, 0, workSource, null);
                            I1.x_2.a("cancellationToken may not be already canceled", !((a2.j_2) cancellationSource.k).f());
                            H1.l_2 callBuilder = new H1.l_2();
                            callBuilder.b = true;
                            callBuilder.d = new G0.c(currentLocationRequest, cancellationSource, 21, false);
                            callBuilder.c = 2415;
                            // The location result reaches the listeners in two hops. locationTask
                            // feeds resultSource through V1.c, and the listeners are attached to
                            // resultSource's task, not to locationTask.
                            a2.j_2 locationTask = fusedLocationClient.d(0, callBuilder.a());
                            a2.g_2 resultSource = new a2.g_2(cancellationSource);
                            V1.c resultForwarder = new V1.c(resultSource);
                            H1.n_2 mainExecutor = a2.h_2.a;
                            locationTask.c(mainExecutor, resultForwarder);
                            // On success, LocationReporter runs through TaskListenerAdapter mode 1
                            // and holds both callbacks. On failure, errorCallback runs directly
                            // through mode 2.
                            LocationReporter locationReporter = new LocationReporter(successCallback, errorCallback);
                            TaskListenerAdapter successListener = new TaskListenerAdapter(1, locationReporter);
                            a2.j_2 resultTask = resultSource.a;
                            resultTask.b(mainExecutor, successListener);
                            TaskListenerAdapter failureAdapter = new TaskListenerAdapter(2, errorCallback);
                            a2.i_2 failureListener = new a2.i_2(mainExecutor, failureAdapter);
                            resultTask.b.h(failureListener);
                            resultTask.l();
                        }
                        return;
                    }
                case 4:
                    {
                        WebBridge webBridge = this.bridge;
                        MainActivity mainActivity = webBridge.activity;
                        // clear removes every key in the app preferences, including those written
                        // by the string and boolean writers. apply writes to disk in the
                        // background, so the callback can arrive before that write ends.
                        mainActivity.getAppPreferences().edit().clear().apply();
                        WebBridge._access$deleteAllSharedPrefs$lambda$24$executeWebviewAction$23(webBridge, this.argument);
                        return;
                    }
                case 5:
                    requestInAppReview();
                    return;
                case 6:
                    {
                        WebBridge webBridge = this.bridge;
                        MainActivity mainActivity = webBridge.activity;
                        // The field on MainActivity is replaced on every request, so the null
                        // check below fails only if c() returned null.
                        mainActivity.consentInformation = (Z0_2) ((c3) com.google.android.gms.internal.consent_sdk.b_2.q(mainActivity).h).c();
                        JSONObject consentJson = new JSONObject();
                        Z0_2 consentInfo = mainActivity.consentInformation;
                        if (consentInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                            throw null;
                        }
                        consentJson.put("canRequestAds", consentInfo.a());
                        // consentStatus is 0 whenever d() is false. Otherwise it is the stored
                        // consent_status, with 0 as default, so after action 1 removes that key
                        // the answer is 0 either way.
                        consentJson.put("consentStatus", !consentInfo.d() ? 0 : consentInfo.a.b.getInt("consent_status", 0));
                        // This is true only while c_2.c holds a value, and action 1 sets that same
                        // field path to null.
                        consentJson.put("isConsentFormAvailable", consentInfo.c_2.c.get() != null);
                        consentJson.put("privacyOptionsRequirementStatus", consentInfo.b());
                        String consentString = consentJson.toString();
                        Intrinsics.checkNotNullExpressionValue(consentString, "toString(...)");
                        WebBridge._access$getUMPConsentInformationJSON$lambda$29$executeWebviewAction$28(webBridge, this.argument, consentString);
                        return;
                    }
                case 7:
                    {
                        MainActivity mainActivity = this.bridge.activity;
                        mainActivity.sendBooleanToWebView("onIsLocationEnabledSuccess", mainActivity.isLocationEnabled(), this.argument);
                        return;
                    }
                case 8:
                    {
                        MainActivity mainActivity = this.bridge.activity;
                        // Only ACCESS_FINE_LOCATION counts here. With coarse location alone this
                        // reports false, while action 3 accepts coarse and still fetches a
                        // location.
                        mainActivity.sendBooleanToWebView("onHasLocationPermissionSuccess",
                                J.d.a(mainActivity.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED,
                                this.argument);
                        return;
                    }
                case 9:
                    {
                        WebBridge webBridge = this.bridge;
                        MainActivity mainActivity = webBridge.activity;
                        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(mainActivity);
                        // A device with no NFC adapter reports false instead of failing, the same
                        // answer as a switched-off adapter.
                        boolean nfcEnabled = defaultAdapter != null && defaultAdapter.isEnabled();
                        WebBridge._access$isNfcEnabled$lambda$39$successCallback$38(webBridge, this.argument, nfcEnabled);
                        return;
                    }
                case 10:
                    {
                        WebBridge webBridge = this.bridge;
                        MainActivity mainActivity = webBridge.activity;
                        Map all = mainActivity.getAppPreferences().getAll();
                        // JSONObject(Map) turns each stored entry into a JSON member, so empty
                        // preferences give "{}".
                        String prefsJson = new JSONObject(all).toString();
                        Intrinsics.checkNotNullExpressionValue(prefsJson, "toString(...)");
                        WebBridge._access$getSharedPrefsJSON$lambda$14$executeWebviewAction(webBridge, this.argument, prefsJson);
                        return;
                    }
                case 11:
                    {
                        WebBridge webBridge = this.bridge;
                        MainActivity mainActivity = webBridge.activity;
                        // Mode 1 is the BillingPurchaseHandler branch that reads subscriptionId
                        // and queries type "subs"; launchPurchase receives it along with the raw
                        // argument.
                        BillingPurchaseHandler purchaseHandler = new BillingPurchaseHandler(1, webBridge);
                        mainActivity.launchPurchase(this.argument, purchaseHandler);
                        return;
                    }
                case 12:
                    {
                        WebBridge webBridge = this.bridge;
                        Context context = webBridge.activity;
                        // This reports whether the hardware has NFC at all, while action 9 reports
                        // whether it is switched on. A device can have the feature while it is
                        // off.
                        boolean hasSystemFeature = context.getPackageManager().hasSystemFeature("android.hardware.nfc");
                        WebBridge._access$isNfcSupported$lambda$37$successCallback$36(webBridge, this.argument, hasSystemFeature);
                        return;
                    }
                case 13:
                    try {
                        // Handled like action 0 but applied to mask_layout. A value such as "red"
                        // also works, because parseColor accepts a few colour names.
                        this.bridge.activity.findViewById(R.id.mask_layout).setBackgroundColor(Color.parseColor(this.argument));
                    } catch (IllegalArgumentException e) {
                        // Not a colour: this one request is dropped.
                    }
                    return;
                case 14:
                    {
                        WebBridge webBridge = this.bridge;
                        MainActivity mainActivity = webBridge.activity;
                        String callbackId = this.argument;
                        // Answers through BridgeCallback mode 2. Each branch below either passes
                        // setupListener.r one result code or binds a service connection that
                        // answers later.
                        BridgeCallback referrerCallback = new BridgeCallback(webBridge, callbackId, 2);
                        H1.j_2 referrerClient = new H1.j_2(mainActivity);
                        G0.c setupListener = new G0.c(referrerClient, referrerCallback, 15, false);
                        // State 2 with d and e both set reports 0, states 1 and 3 report 3, and
                        // any other value of b starts a new setup.
                        int clientState = referrerClient.b;
                        if (clientState == 2 && referrerClient.d != null && referrerClient.e != null) {
                            Q2.b_2.r("Service connection is valid. No need to re-initialize.");
                            setupListener.r(0);
                        } else if (clientState == 1) {
                            Q2.b_2.s("Client is already in the process of connecting to the service.");
                            setupListener.r(3);
                        } else if (clientState == 3) {
                            Q2.b_2.s("Client was already closed and can't be reused. Please create another instance.");
                            setupListener.r(3);
                        } else {
                            Q2.b_2.r("Starting install referrer service setup.");
                            // The intent names one fixed package and service, so
                            // queryIntentServices matches only when that package is installed and
                            // exports that service.
                            Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                            intent.setComponent(new ComponentName("com.android.vending",
                                    "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                            Context clientContext = (Context) referrerClient.c;
                            List<ResolveInfo> services = clientContext.getPackageManager().queryIntentServices(intent, 0);
                            // A null or empty list, or a first entry without serviceInfo, ends at
                            // the unavailable branch below with code 2.
                            if (services != null && !services.isEmpty()) {
                                ServiceInfo serviceInfo = services.get(0).serviceInfo;
                                if (serviceInfo != null) {
                                    String packageName = serviceInfo.packageName;
                                    String serviceName = serviceInfo.name;
                                    // Falls through to the "Play Store missing or incompatible" path when the
                                    // service is not the Play Store's or its version is too old.
                                    incompatible: {
                                        // A service from another package, or one with no name,
                                        // skips this block and lands on the incompatible message
                                        // with code 2.
                                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                                            PackageManager packageManager = clientContext.getPackageManager();
                                            try {
                                                // Play Store versions below 80837300 are rejected,
                                                // matching the 8.3.73 minimum in the message.
                                                if (packageManager.getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode
                                                        < 80837300) {
                                                    break incompatible;
                                                }
                                            } catch (PackageManager.NameNotFoundException e) {
                                                // A missing package is treated the same as a version
                                                // below the minimum.
                                                break incompatible;
                                            }
                                            Intent bindIntent = new Intent(intent);
                                            N0.a_2 serviceConnection = new N0.a_2(referrerClient, setupListener);
                                            // referrerClient.e is set before bindService, so the
                                            // connection object is stored before any callback on
                                            // it can arrive.
                                            referrerClient.e = serviceConnection;
                                            boolean bindService;
                                            try {
                                                // On success, the result arrives later through
                                                // serviceConnection, not here.
                                                bindService = clientContext.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                                            } catch (SecurityException e) {
                                                Q2.b_2.s("No permission to connect to service.");
                                                // Each failure path resets b to 0, which lets a
                                                // later setup on this client start again. The codes
                                                // differ: 4 for a SecurityException, 1 when
                                                // bindService returns false, 2 when the service is
                                                // missing or incompatible.
                                                referrerClient.b = 0;
                                                setupListener.r(4);
                                                return;
                                            }
                                            if (bindService) {
                                                Q2.b_2.r("Service was bonded successfully.");
                                                return;
                                            }
                                            Q2.b_2.s("Connection to service is blocked.");
                                            referrerClient.b = 0;
                                            setupListener.r(1);
                                            return;
                                        }
                                    }
                                    Q2.b_2.s("Play Store missing or incompatible. Version 8.3.73 or later required.");
                                    referrerClient.b = 0;
                                    setupListener.r(2);
                                    return;
                                }
                            }
                            // Reached when no service matches the intent or the first match has no
                            // serviceInfo.
                            referrerClient.b = 0;
                            Q2.b_2.r("Install Referrer service unavailable on device.");
                            setupListener.r(2);
                        }
                        return;
                    }
                default:
                    {
                        MainActivity mainActivity = this.bridge.activity;
                        boolean shouldShowRationale = false;
                        // The two literals differ, so the right side is always true and the
                        // rationale check runs whatever Q.b_2.c() returns.
                        if (Q.b_2.c() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                                "android.permission.ACCESS_FINE_LOCATION")) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            // The helper depends on the platform level: I.d.a from API 32 (S_V2)
                            // up, I.c.b on exactly API 31, and I.b_2.c below that. For example,
                            // API 33 uses I.d.a and API 30 uses I.b_2.c.
                            shouldShowRationale = sdkInt >= Build.VERSION_CODES.S_V2 ? I.d.a(mainActivity, "android.permission.ACCESS_FINE_LOCATION")
                                    : sdkInt == Build.VERSION_CODES.S ? I.c.b(mainActivity, "android.permission.ACCESS_FINE_LOCATION")
                                    : I.b_2.c(mainActivity, "android.permission.ACCESS_FINE_LOCATION");
                        }
                        mainActivity.sendBooleanToWebView("onShouldShowLocationPermissionRationaleSuccess", shouldShowRationale, this.argument);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // A JSONException from the put calls in actions 3 and 6 leaves run unchecked through
            // here. An IllegalArgumentException from parseColor never arrives, because actions 0
            // and 13 catch it.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable passes through with its original type and
        // stack trace.
        throw (T) thrown;
    }
}
