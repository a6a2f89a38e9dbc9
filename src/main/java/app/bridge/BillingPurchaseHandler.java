/*
 * Turns one of three reactions into a Kotlin single-argument callback, chosen by mode. Modes 0 and
 * 1 take a JSON payload string and read one id from it. They build a one-product query of type
 * "inapp" or "subs" and hand it, with a PurchaseLauncher, to the activity's billingClient. Any
 * other mode ignores its argument and invokes a BridgeCallback with true.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import prirelia.MainActivity;

import org.json.JSONObject;

public final class BillingPurchaseHandler implements Function1 {
    /**
     * Chooses the branch of invoke: 0 for the "inapp" query, 1 for the "subs" query, and any other
     * value for the plain true reply.
     */
    public final int mode;
    /**
     * Typed only as Object: invoke casts it to WebBridge for modes 0 and 1 and to BridgeCallback
     * otherwise, so a mismatched mode and target fails with ClassCastException.
     */
    public final Object target;

    public BillingPurchaseHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result) {
        try {
            switch (this.mode) {
                case 0:
                    {
                        String payload = (String) result;
                        Intrinsics.checkNotNullParameter(payload, "payload");
                        MainActivity mainActivity = ((WebBridge) this.target).activity;
                        // Malformed text makes new JSONObject throw JSONException, and getString
                        // throws when the key is absent. A payload such as {"price":1} therefore
                        // fails here, before billingClient is touched.
                        JSONObject jSONObject = new JSONObject(payload);
                        w0.j_2 paramsBuilder = new w0.j_2(4);
                        L0.a_2 productBuilder = new L0.a_2();
                        productBuilder.a = jSONObject.getString("productId");
                        productBuilder.b = "inapp";
                        paramsBuilder.o(Q1.f_2.q(productBuilder.a()));
                        if (paramsBuilder.k == null) {
                            throw new IllegalArgumentException("Product list must be set to a non empty list.");
                        }
                        H0.f_2 queryParams = new H0.f_2(paramsBuilder);
                        L0.b_2 billingClient = mainActivity.billingClient;
                        if (billingClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            // Unreachable after the throw above.
                            throw null;
                        }
                        // The "inapp" branch passes PurchaseLauncher mode 1 and the "subs" branch
                        // passes mode 0, so the numbers are crossed relative to this class's own
                        // modes.
                        billingClient.b(queryParams, new PurchaseLauncher(mainActivity, jSONObject, 1));
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        String payload = (String) result;
                        Intrinsics.checkNotNullParameter(payload, "payload");
                        MainActivity mainActivity = ((WebBridge) this.target).activity;
                        JSONObject jSONObject = new JSONObject(payload);
                        w0.j_2 paramsBuilder = new w0.j_2(4);
                        L0.a_2 productBuilder = new L0.a_2();
                        // The steps are the same as mode 0, except the id comes from
                        // subscriptionId and the type is "subs". A payload carrying only productId
                        // throws JSONException here.
                        productBuilder.a = jSONObject.getString("subscriptionId");
                        productBuilder.b = "subs";
                        paramsBuilder.o(Q1.f_2.q(productBuilder.a()));
                        if (paramsBuilder.k == null) {
                            throw new IllegalArgumentException("Product list must be set to a non empty list.");
                        }
                        H0.f_2 queryParams = new H0.f_2(paramsBuilder);
                        L0.b_2 billingClient = mainActivity.billingClient;
                        if (billingClient == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                        billingClient.b(queryParams, new PurchaseLauncher(mainActivity, jSONObject, 0));
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // Any other result type fails this cast with ClassCastException. Otherwise
                        // the callback always receives true, whatever the result holds.
                        X1.f_2 settingsResponse = (X1.f_2) result;
                        Boolean bool = Boolean.TRUE;
                        ((BridgeCallback) this.target).invoke(bool);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
