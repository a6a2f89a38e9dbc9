// Stand-in for the Play services CurrentLocationRequest under its shrunken name.
package X1;

import android.os.WorkSource;

public final class a_2 {
    public a_2(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis, boolean bypass,
            int throttleBehavior, WorkSource workSource, Object impersonation) {
    }
}
