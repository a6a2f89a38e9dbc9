/*
 * Checks the billing bridge calls against the activity's billingClient field, reached through
 * store(). A one-time or a subscription purchase is started from a JSON payload, and the launched
 * flow's account, product details and offer token are read back from lastFlow. Purchase updates
 * reach the page as onPurchasesUpdate, whose JSON is backslash-escaped inside a single-quoted
 * argument. A payload without its product id makes call throw instead of replying.
 */
package prirelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import billing.ProductParams;
import billing.SubscriptionOffer;

import com.android.billingclient.api.Purchase;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class PurchaseTest extends AppTest {
    private static final String PAGE = "javascript: androidAppToWebviewBridge.";

    private L0.b_2 store() { return activity.billingClient; }

    /**
     * Casts the first product of the last launched flow; it throws NullPointerException when no
     * flow was launched.
     */
    private ProductParams launchedProduct() { return (ProductParams) store().lastFlow.products.get(0); }

    @Test
    public void buysAOneTimeProductAndHearsTheUnpaidResult() throws Exception {
        start();
        call("startOneTimeProductPurchase", "{\"productId\":\"coins_100\",\"userId\":\"user-7\"}", "1");
        assertEquals("user-7", store().lastFlow.accountId);
        assertEquals("coins_100", launchedProduct().productDetails.productId);
        assertEquals("inapp", launchedProduct().productDetails.type);
        // Unescaped, the argument is {"billingResult":{"responseCode":1},"purchases":[]}, sent
        // right after the launch with an empty request id.
        assertEquals(PAGE + "onPurchasesUpdate('{\\\"billingResult\\\":{\\\"responseCode\\\":1},\\\"purchases\\\":[]}', '')", last());
    }

    @Test
    public void buysTheSubscriptionOfferOfTheAskedBasePlanOnly() throws Exception {
        start();
        // The subscription offers offers only for the monthly and yearly base plans.
        store().subscriptionOffers.put("premium", List.of(new SubscriptionOffer("monthly", "offer-m"), new SubscriptionOffer("yearly", "offer-y")));
        call("startSubscriptionPurchase", "{\"subscriptionId\":\"premium\",\"basePlanId\":\"weekly\",\"userId\":\"u\"}", "1");
        // No offer exists for weekly, so no flow is launched and the page gets no reply at all.
        assertNull(store().lastFlow);
        assertTrue(page().isEmpty());

        call("startSubscriptionPurchase", "{\"subscriptionId\":\"premium\",\"basePlanId\":\"yearly\",\"userId\":\"u\"}", "2");
        assertEquals("subs", launchedProduct().productDetails.type);
        // Of the two offers, only the token of the yearly base plan is used.
        assertEquals("offer-y", launchedProduct().offerToken);
        assertTrue(last().startsWith(PAGE + "onPurchasesUpdate("));
    }

    @Test
    public void tellsThePageOfAPurchase() throws Exception {
        start();
        store().deliverPurchase(new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"com.tortavel\",\"productId\":\"coins_100\","
                + "\"purchaseState\":0,\"purchaseTime\":1700000000000,\"purchaseToken\":\"tok\",\"quantity\":2,"
                + "\"acknowledged\":false,\"obfuscatedAccountId\":\"user-7\"}", "sig"));
        JSONObject update = new JSONObject(argument(last()));
        assertEquals(0, update.getJSONObject("billingResult").getInt("responseCode"));
        JSONObject purchase = update.getJSONArray("purchases").getJSONObject(0);
        assertEquals("coins_100", purchase.getJSONArray("products").getString(0));
        // Raw purchaseState 0 in the purchase JSON arrives on the page as 1.
        assertEquals(1, purchase.getInt("purchaseState"));
        assertEquals("tok", purchase.getString("purchaseToken"));
        assertEquals(2, purchase.getInt("quantity"));
        // The JSON key acknowledged is reported to the page as isAcknowledged.
        assertFalse(purchase.getBoolean("isAcknowledged"));
        assertEquals("GPA.1", purchase.getString("orderId"));
        assertEquals("user-7", purchase.getString("obfuscatedAccountId"));
        assertEquals("sig", purchase.getString("signature"));
    }

    @Test
    public void aPayloadWithoutItsProductFailsWithoutAFlow() {
        start();
        // call rethrows, and the message names the key missing from the payload.
        Exception inapp = assertThrows(Exception.class, () -> call("startOneTimeProductPurchase", "{\"userId\":\"u\"}", "1"));
        assertTrue(String.valueOf(inapp.getMessage()).contains("productId"));
        Exception subs = assertThrows(Exception.class, () -> call("startSubscriptionPurchase", "{\"basePlanId\":\"yearly\",\"userId\":\"u\"}", "2"));
        assertTrue(String.valueOf(subs.getMessage()).contains("subscriptionId"));
        // Neither failed payload left a launched flow behind.
        assertNull(store().lastFlow);
    }
}
