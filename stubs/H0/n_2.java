// Stand-in for the consent SDK's consent-info update under its shrunken name. With no consent server
// it succeeds, and where nothing is stored yet it stores that consent is not required.
package H0;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.internal.consent_sdk.Z0_2;
import com.google.android.gms.internal.consent_sdk.c3;

import consent.ConsentFailureListener;
import consent.ConsentSuccessListener;

public final class n_2 implements Runnable {
    private final Activity activity;
    private final ConsentSuccessListener success;

    public n_2(Object loader, Activity activity, e2.d parameters, ConsentSuccessListener success, ConsentFailureListener failure) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        Z0_2 information = (Z0_2) ((c3) com.google.android.gms.internal.consent_sdk.b_2.q(activity).h).c();
        SharedPreferences storage = information.a.b;
        if (!storage.contains("consent_status")) {
            storage.edit().putInt("consent_status", 1).putString("privacy_options_requirement_status", e2.c.NOT_REQUIRED.name()).commit();
        }
        success.gatherConsent();
    }
}
