// Stand-in for the billing library's BillingClient under its shrunken name, with no store behind it.
// It connects, answers a query with the products asked for (a subscription with the base plans a test
// gives it in subscriptionOffers), and answers unpaid: a launched flow ends without a purchase. Only
// a test's own call to deliverPurchase puts a purchase through.
package L0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.bridge.ConsentBillingBridge;
import app.bridge.PurchaseLauncher;

import billing.BillingConnection;
import billing.BillingResponse;
import billing.FlowParams;
import billing.ProductInfo;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import queries.ProductQueryResult;

public class b_2 implements BillingConnection {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ConsentBillingBridge listener;
    public final Map<String, List> subscriptionOffers = new HashMap<>();
    public FlowParams lastFlow;

    public b_2(F1.i_2 pendingPurchases, Context context, ConsentBillingBridge listener, H1.h_2 builder) { this.listener = listener; }

    public b_2(F1.i_2 pendingPurchases, Context context, H1.h_2 builder) { this(pendingPurchases, context, null, builder); }

    public void c(G0.c setupListener) { main.post(() -> setupListener.r(0)); }

    public void b(H0.f_2 query, PurchaseLauncher launcher) {
        ArrayList items = new ArrayList();
        for (Object product : (List) query.k) {
            a_2 asked = (a_2) product;
            items.add(new ProductInfo(asked.a, asked.b, "subs".equals(asked.b) ? subscriptionOffers.get(asked.a) : null));
        }
        main.post(() -> launcher.launchPurchase(new BillingResponse(0), new ProductQueryResult(items)));
    }

    @Override
    public BillingResponse launchFlow(Activity activity, FlowParams params) {
        lastFlow = params;
        main.post(() -> listener.onPurchasesUpdated(new BillingResponse(1), null));
        return new BillingResponse(0);
    }

    public void deliverPurchase(Purchase purchase) { listener.onPurchasesUpdated(new BillingResponse(0), Collections.singletonList(purchase)); }
}
