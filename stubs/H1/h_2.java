// Stand-in for the billing library's BillingClient.Builder under its shrunken name: c the purchases
// listener, a the pending purchases parameters.
package H1;

import android.content.Context;

public final class h_2 {
    public final Context context;
    public Object c;
    public Object a;

    public h_2(Context context) { this.context = context; }

    /** Whether the alternative billing client is wanted: never here. */
    public boolean a() { return false; }
}
