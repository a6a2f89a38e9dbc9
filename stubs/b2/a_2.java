// Stand-in for the Play Store ReviewException under its shrunken name.
package b2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class a_2 extends ApiException {
    public a_2(Status status) { super(status); }
}
