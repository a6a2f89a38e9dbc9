// Stand-in for the Play services Status: a code, a message and, where the user can mend the cause,
// the Intent that lets him.
package com.google.android.gms.common.api;

public final class Status {
    public final int statusCode;
    public final String message;
    public final Object resolution;

    public Status(int statusCode, String message, Object resolution, Object connectionResult) {
        this.statusCode = statusCode;
        this.message = message;
        this.resolution = resolution;
    }
}
