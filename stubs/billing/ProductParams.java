// Stand-in for the billing library's ProductDetailsParams.
package billing;

import holders.ValueHolder;

public final class ProductParams {
    public final ProductInfo productDetails;
    public final String offerToken;

    /**
     * Nothing is checked, so a null product, or a subscription with no offer token, gets through,
     * where the billing library's build throws.
     */
    public ProductParams(ValueHolder builder) {
        this.productDetails = (ProductInfo) builder.first;
        this.offerToken = (String) builder.second;
    }
}
