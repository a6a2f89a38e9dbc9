// Stand-in for the billing library's alternative BillingClient under its shrunken name.
package L0;

import android.content.Context;

import app.bridge.ConsentBillingBridge;

public final class v_2 extends b_2 {
    public v_2(F1.i_2 pendingPurchases, Context context, ConsentBillingBridge listener, H1.h_2 builder) { super(pendingPurchases, context, listener, builder); }

    public v_2(F1.i_2 pendingPurchases, Context context, H1.h_2 builder) { super(pendingPurchases, context, builder); }
}
