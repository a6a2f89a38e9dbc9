// Stand-in for the Play services ApiException.
package com.google.android.gms.common.api;

/**
 * Builds its message as the status code, a colon and the status message. A null message shows as
 * "null" here, where Play services writes empty text.
 */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.statusCode + ": " + status.message);
        this.status = status;
    }

    public int getStatusCode() { return status.statusCode; }
}
