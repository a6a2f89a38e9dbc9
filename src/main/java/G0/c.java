package G0;

import android.os.Bundle;

import app.bridge.BridgeCallback;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import prirelia.MainActivity;

/**
 * Several small callbacks merged into one class. With the activity alone it holds the location-mode
 * receiver; with the review service alone it is the review manager. Otherwise kind picks the use:
 * 15 answers the install referrer setup, 16 runs a billing handler once the client is connected, 21
 * carries a current-location request, 27 forgets a finished review request.
 */
public final class c implements a2.c {
    public final int kind;
    public final Object k;
    public final Object l;

    public c(MainActivity activity) {
        this.kind = 0;
        this.k = activity;
        this.l = new app.bridge.StateChangeReceiver(activity, 0);
    }

    public c(b2.g_2 reviewService) {
        this.kind = 0;
        this.k = reviewService;
        this.l = null;
    }

    public c(Object first, Object second, int kind, boolean unused) {
        this.kind = kind;
        this.k = first;
        this.l = second;
    }

    /** Setup of a billing or install referrer connection finished with this response code. */
    public void r(int responseCode) {
        switch (kind) {
            case 15: {
                H1.j_2 client = (H1.j_2) k;
                JSONObject reply = new JSONObject();
                try {
                    if (responseCode == 0) {
                        Bundle details = ((N0.ReferrerService) client.d).details(((android.content.Context) client.c).getPackageName());
                        reply.put("installReferrer", details.getString("install_referrer"));
                        reply.put("referrerClickTimestampSeconds", details.getLong("referrer_click_timestamp_seconds"));
                        reply.put("installBeginTimestampSeconds", details.getLong("install_begin_timestamp_seconds"));
                        reply.put("googlePlayInstantParam", details.getBoolean("google_play_instant"));
                    } else {
                        reply.put("errorCode", responseCode);
                        reply.put("errorMessage", "Install referrer setup failed with response code " + responseCode);
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                ((BridgeCallback) l).invoke(reply.toString());
                return;
            }
            case 16:
                if (responseCode == 0) {
                    ((Function1) k).invoke(l);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void a(a2.j_2 task) {
        if (kind == 27) {
            c2.h_2 connection = (c2.h_2) k;
            synchronized (connection.f) {
                ((Collection) connection.e).remove(l);
            }
        }
    }
}
