// Stand-in for the Play Store's install referrer service: answers the details of the install it was
// given.
package N0;

import android.os.Binder;
import android.os.Bundle;

public final class ReferrerService extends Binder {
    private final String referrer;
    private final long clickSeconds;
    private final long installBeginSeconds;
    private final boolean instant;

    public ReferrerService(String referrer, long clickSeconds, long installBeginSeconds, boolean instant) {
        this.referrer = referrer;
        this.clickSeconds = clickSeconds;
        this.installBeginSeconds = installBeginSeconds;
        this.instant = instant;
    }

    /**
     * The package name is ignored and every caller gets the same fixed details, unlike the Play
     * Store service, which answers for the package it is asked about.
     */
    public Bundle details(String packageName) {
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", clickSeconds);
        details.putLong("install_begin_timestamp_seconds", installBeginSeconds);
        details.putBoolean("google_play_instant", instant);
        return details;
    }
}
