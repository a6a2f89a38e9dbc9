/*
 * Stores one string under recordKey in the activity's app preferences, then signals completion to
 * callbackId through a WebBridge accessor.
 */
package app.bridge;

import kotlin.jvm.internal.Intrinsics;

import prirelia.MainActivity;

public final class SharedPrefsStringWriter implements Runnable {
    public final WebBridge bridge;
    public final String recordKey;
    public final String value;
    public final String callbackId;

    public SharedPrefsStringWriter(WebBridge webBridge, String recordKey, String value, String callbackId) {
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
        String recordValue = this.value;
        // Both key and value are checked before the edit, so a null in either throws and leaves
        // the preferences unchanged. A value already stored under the key is replaced.
        Intrinsics.checkNotNullParameter(recordValue, "value");
        mainActivity.getAppPreferences().edit().putString(key, recordValue).apply();
        WebBridge._access$setSharedPrefsStringRecord$lambda$16$executeWebviewAction$15(webBridge, this.callbackId);
    }
}
