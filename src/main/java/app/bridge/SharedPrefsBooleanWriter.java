/*
 * Stores one boolean under recordKey in the activity's app preferences, then signals completion to
 * callbackId through a WebBridge accessor.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;

import prirelia.MainActivity;

public final class SharedPrefsBooleanWriter implements Runnable {
    public final WebBridge bridge;
    public final String recordKey;
    public final boolean value;
    public final String callbackId;

    public SharedPrefsBooleanWriter(WebBridge webBridge, String recordKey, boolean value, String callbackId) {
        this.bridge = webBridge;
        this.recordKey = recordKey;
        this.value = value;
        this.callbackId = callbackId;
    }

    @Override
    public final void run() {
        WebBridge webBridge = this.bridge;
        MainActivity mainActivity = webBridge.activity;
        String key = this.recordKey;
        Intrinsics.checkNotNullParameter(key, "recordKey");
        // A null key fails the check above before anything is written. apply makes the value
        // visible to later reads at once, while the disk write finishes in the background.
        mainActivity.getAppPreferences().edit().putBoolean(key, this.value).apply();
        WebBridge._access$setSharedPrefsBooleanRecord$lambda$20$executeWebviewAction$19(webBridge, this.callbackId);
    }
}
