// Stand-in for the billing library's ProductDetails.
package billing;

import java.util.List;

public final class ProductInfo {
    public final String productId;
    public final String type;
    public final List offerDetails;

    public ProductInfo(String productId, String type, List offerDetails) {
        this.productId = productId;
        this.type = type;
        this.offerDetails = offerDetails;
    }

    /** The one-time purchase offer: the stand-in's products have none. */
    public SubscriptionOffer oneTimeOffer() { return null; }
}
