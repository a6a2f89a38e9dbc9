// Stand-in for the billing library's BillingResult: 0 is OK, 1 the user cancelled.
package billing;

public final class BillingResponse {
    public final int responseCode;

    public BillingResponse(int responseCode) { this.responseCode = responseCode; }
}
