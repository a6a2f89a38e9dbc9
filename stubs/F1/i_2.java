// Stand-in for the billing library's PendingPurchasesParams under its shrunken name.
package F1;

public final class i_2 {
    public i_2(int kind) {
    }
}
