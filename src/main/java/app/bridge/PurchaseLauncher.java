/*
 * Starts a billing purchase flow for the first product in a query result, using userId and, for
 * subscriptions, basePlanId from purchaseJson. Mode 0 picks the subscription offer whose base plan
 * matches and launches nothing when none does; any other mode uses only the one-time offer token.
 * Both paths wrap the product and token in ProductParams and make it the sole product in a flow
 * builder whose account id is the user id. The built FlowParams then go to the activity's billing
 * client.
 */
package app.bridge;

import android.text.TextUtils;

import billing.BillingConnection;
import billing.BillingResponse;
import billing.FlowParams;
import billing.ProductInfo;
import billing.ProductParams;
import billing.SubscriptionOffer;

import builders.MultiBuilder;

import collections.ListUtils;

import holders.ValueHolder;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import prirelia.MainActivity;

import org.json.JSONObject;

import queries.ProductQueryResult;

import updates.UpdateSpec;

public final class PurchaseLauncher {
    /**
     * 0 selects the subscription path; any other value selects the one-time purchase path.
     */
    public final int mode;
    public final MainActivity activity;
    public final JSONObject purchaseJson;

    public PurchaseLauncher(MainActivity activity, JSONObject json, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.purchaseJson = json;
    }

    public final void launchPurchase(BillingResponse billingResult, ProductQueryResult queryResult) {
        try {
            switch (mode) {
                case 0:
                    {
                        // Get the first product details
                        ProductInfo productDetails = (ProductInfo) ((List) (AbstractCollection) queryResult.items).get(0);
                        // An empty result list already fails at get(0) with
                        // IndexOutOfBoundsException, and a missing basePlanId or userId makes
                        // getString throw JSONException.
                        String basePlanId = purchaseJson.getString("basePlanId");
                        String userId = purchaseJson.getString("userId");

                        // Find the specific offer by basePlanId
                        Iterable offers = productDetails.offerDetails;
                        SubscriptionOffer selectedOffer = null;
                        if (offers != null) {
                            Iterator iterator = offers.iterator();
                            while (iterator.hasNext()) {
                                SubscriptionOffer offer = (SubscriptionOffer) iterator.next();
                                // areEqual compares null-safely, and the first matching offer wins
                                // even if later offers share the base plan.
                                if (Intrinsics.areEqual(offer.basePlanId, basePlanId)) {
                                    selectedOffer = offer;
                                    break;
                                }
                            }
                        }

                        // With no matching offer, or no offer list at all, the method returns
                        // without launching a flow or reporting anything.
                        if (selectedOffer != null) {
                            ValueHolder builder = new ValueHolder(12);
                            builder.first = productDetails;

                            // Any one-time offer token stored here is always overwritten below by
                            // the subscription offer token.
                            if (productDetails.oneTimeOffer() != null) {
                                String str = productDetails.oneTimeOffer().offerToken;
                                if (str != null) {
                                    builder.second = str;
                                }
                            }

                            String token = selectedOffer.offerToken;
                            // A null or empty offer token stops the purchase with
                            // IllegalArgumentException before any flow is launched.
                            if (TextUtils.isEmpty(token)) {
                                throw new IllegalArgumentException("offerToken can not be empty");
                            }
                            builder.second = token;

                            // first was just assigned from productDetails, so this check fails
                            // only when get(0) returned null.
                            if (builder.first == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            ProductParams productParams = new ProductParams(builder);

                            List productList = ListUtils.listOf(productParams);

                            MultiBuilder flowBuilder = new MultiBuilder(5, false);
                            flowBuilder.option = new UpdateSpec(6);
                            flowBuilder.values = new ArrayList<>(productList);
                            flowBuilder.accountId = userId;

                            FlowParams flowParams = flowBuilder.buildFlowParams();
                            BillingConnection billingClient = activity.billingClient;
                            // billingClient must already be set on the activity; if it is null,
                            // the uninitialized-property exception is thrown, and throw null only
                            // satisfies the compiler.
                            if (billingClient != null) {
                                billingClient.launchFlow(activity, flowParams);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }
                        }
                        return;
                    }
                default:
                    {
                        // Get the first product details
                        ProductInfo productDetails = (ProductInfo) ((List) (AbstractCollection) queryResult.items).get(0);
                        String userId = purchaseJson.getString("userId");

                        ValueHolder builder = new ValueHolder(12);
                        builder.first = productDetails;

                        // The token comes only from the one-time offer here; without one, second
                        // is not assigned by this method.
                        if (productDetails.oneTimeOffer() != null) {
                            String str = productDetails.oneTimeOffer().offerToken;
                            if (str != null) {
                                builder.second = str;
                            }
                        }

                        if (builder.first == null) {
                            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                        }
                        ProductParams productParams = new ProductParams(builder);

                        List productList = ListUtils.listOf(productParams);

                        MultiBuilder flowBuilder = new MultiBuilder(5, false);
                        flowBuilder.option = new UpdateSpec(6);
                        flowBuilder.values = new ArrayList<>(productList);
                        flowBuilder.accountId = userId;

                        FlowParams flowParams = flowBuilder.buildFlowParams();
                        BillingConnection billingClient = activity.billingClient;
                        if (billingClient != null) {
                            billingClient.launchFlow(activity, flowParams);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        }
                        return;
                    }
            }
        } catch (Throwable error) {
            // Checked exceptions such as JSONException leave unchanged through rethrow rather than
            // being wrapped.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
