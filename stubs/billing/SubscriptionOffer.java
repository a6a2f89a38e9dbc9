// Stand-in for the billing library's subscription offer details.
package billing;

public final class SubscriptionOffer {
    public final String basePlanId;
    public final String offerToken;

    public SubscriptionOffer(String basePlanId, String offerToken) {
        this.basePlanId = basePlanId;
        this.offerToken = offerToken;
    }
}
