// Stand-in for the billing library's BillingFlowParams.
package billing;

import java.util.List;

/**
 * Carries only the product list and an account id, unlike BillingFlowParams, which also takes a
 * profile id and subscription update settings.
 */
public final class FlowParams {
    public final List products;
    public final String accountId;

    public FlowParams(List products, String accountId) {
        this.products = products;
        this.accountId = accountId;
    }
}
