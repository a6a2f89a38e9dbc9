// Stand-in for the install referrer service connection under its shrunken name.
package N0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class a_2 implements ServiceConnection {
    private final H1.j_2 client;
    private final G0.c listener;

    public a_2(H1.j_2 client, G0.c listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Q2.b_2.r("Install Referrer service connected.");
        client.d = service;
        client.b = 2;
        listener.r(0);
    }

    /**
     * The listener is not told of the disconnect, unlike the install referrer library, which calls
     * its service-disconnected callback.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        Q2.b_2.s("Install Referrer service disconnected.");
        client.d = null;
        client.b = 0;
    }
}
