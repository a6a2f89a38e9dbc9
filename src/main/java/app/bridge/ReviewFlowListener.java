package app.bridge;

import com.google.android.gms.common.api.ApiException;

import prirelia.MainActivity;

/**
 * The review request finished: a granted one launches the review flow and reports success when it
 * ends; a failed one reports its error code.
 */
public final class ReviewFlowListener implements a2.c {
    public final G0.c reviewManager;
    public final MainActivity activity;
    public final BridgeCallback failureCallback;
    public final ReviewPopupSuccessCallback successCallback;

    public ReviewFlowListener(G0.c reviewManager, MainActivity activity, BridgeCallback failureCallback,
            ReviewPopupSuccessCallback successCallback) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.failureCallback = failureCallback;
        this.successCallback = successCallback;
    }

    @Override
    public void a(a2.j_2 task) {
        if (task.isSuccessful()) {
            ((b2.g_2) reviewManager.k).launchReviewFlow(activity, task.getResult()).a(flow -> successCallback.invoke());
        } else {
            Exception error = task.getException();
            failureCallback.invoke(error instanceof ApiException ? ((ApiException) error).getStatusCode() : -1);
        }
    }
}
