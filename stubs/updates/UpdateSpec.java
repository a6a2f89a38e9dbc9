// Stand-in for the billing library's subscription update parameters.
package updates;

public final class UpdateSpec {
    public UpdateSpec(int kind) {
    }
}
