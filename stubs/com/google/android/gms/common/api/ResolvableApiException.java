// Stand-in for the Play services ResolvableApiException: its resolution starts an activity for result.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;

public final class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) { super(status); }

    public void startResolutionForResult(Activity activity, int requestCode) {
        activity.startActivityForResult((Intent) status.resolution, requestCode);
    }
}
