/*
 * Handles a failed location settings check. When the exception is a ResolvableApiException, a
 * result function is stored in the helper's pendingResults under request code 333 and the
 * resolution is started on the helper's activity, so the activity result for that code later
 * reaches successCallback. Any other exception becomes error JSON through
 * TaskListenerAdapter.errorJson and goes to errorCallback.
 */
package app.bridge;

import com.google.android.gms.common.api.ResolvableApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A failed location settings check. One the user can mend starts its resolution, and the activity's
 * result reaches successCallback; any other goes to errorCallback.
 */
public final class TaskFailureHandler implements a2.c {
    /**
     * The stored result function and the started resolution both use this code, and the returned
     * result finds its function only through it.
     */
    static final int RESOLUTION_REQUEST_CODE = 333;

    public final LocationHelper locationHelper;
    public final BridgeCallback successCallback;
    public final BridgeCallback errorCallback;
    public final int kind;

    public TaskFailureHandler(LocationHelper locationHelper, BridgeCallback successCallback, BridgeCallback errorCallback, int kind) {
        this.locationHelper = locationHelper;
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
        this.kind = kind;
    }

    @Override
    public void a(a2.j_2 task) {
        Exception error = task.getException();
        if (error instanceof ResolvableApiException) {
            Function1<Boolean, Unit> result = enabled -> {
                successCallback.invoke(enabled);
                return Unit.INSTANCE;
            };
            // The function is stored before the resolution starts, so it is already waiting when
            // the result arrives. A second failure under the same code replaces the earlier
            // function.
            locationHelper.pendingResults.put(RESOLUTION_REQUEST_CODE, result);
            ((ResolvableApiException) error).startResolutionForResult(locationHelper.activity, RESOLUTION_REQUEST_CODE);
        } else {
            errorCallback.invoke(TaskListenerAdapter.errorJson(error));
        }
    }
}
