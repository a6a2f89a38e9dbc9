/*
 * Runs one of two bridge requests chosen by action, and both answer to callbackId through
 * WebBridge accessors. Action 0 treats argument as the NFC command string for the activity and
 * returns either its result or a JSON error. Any other action treats argument as a preferences
 * key, removes it and then reports completion.
 */
package app.bridge;

import android.nfc.TagLostException;

import kotlin.jvm.internal.Intrinsics;

import prirelia.MainActivity;

import org.json.JSONObject;

public final class PrefsRecordTask implements Runnable {
    public final int action;
    public final WebBridge bridge;
    public final String argument;
    public final String callbackId;

    public PrefsRecordTask(WebBridge webBridge, String argument, String callbackId, int action) {
        this.action = action;
        this.bridge = webBridge;
        this.argument = argument;
        this.callbackId = callbackId;
    }

    @Override
    public final void run() {
        try {
            switch (this.action) {
                case 0:
                    {
                        WebBridge webBridge = this.bridge;
                        MainActivity mainActivity = webBridge.activity;
                        String callback = this.callbackId;
                        String requestCommands = this.argument;
                        Intrinsics.checkNotNullParameter(requestCommands, "requestCommands");
                        // The success callback sits inside this try, so an exception thrown while
                        // delivering the result is also reported through the error callback.
                        try {
                            WebBridge._access$nfcTransceiveCommands$lambda$34$successCallback$33(webBridge, callback, mainActivity.executeNfcCommands(requestCommands));
                        } catch (Exception e) {
                            JSONObject jSONObject = new JSONObject();
                            // TagLostException maps to TAG_NOT_CONNECTED and any other exception
                            // to UNKNOWN. For example, an IOException gives errorCode UNKNOWN and
                            // an errorMessage of the form java.io.IOException: <message>.
                            if (e instanceof TagLostException) {
                                jSONObject.put("errorCode", "TAG_NOT_CONNECTED");
                            } else {
                                jSONObject.put("errorCode", "UNKNOWN");
                            }
                            jSONObject.put("errorMessage", e.toString());
                            String errorJson = jSONObject.toString();
                            Intrinsics.checkNotNullExpressionValue(errorJson, "toString(...)");
                            WebBridge._access$nfcTransceiveCommands$lambda$34$errorCallback(webBridge, callback, errorJson);
                        }
                        return;
                    }
                default:
                    {
                        WebBridge webBridge = this.bridge;
                        MainActivity mainActivity = webBridge.activity;
                        String recordKey = this.argument;
                        Intrinsics.checkNotNullParameter(recordKey, "recordKey");
                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so the completion callback can run before the write reaches disk.
                        // Removing a key that is absent is not an error.
                        mainActivity.getAppPreferences().edit().remove(recordKey).apply();
                        WebBridge._access$deleteSharedPrefsRecord$lambda$22$executeWebviewAction$21(webBridge, this.callbackId);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // A JSONException from put leaves run unchecked through rethrow instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
