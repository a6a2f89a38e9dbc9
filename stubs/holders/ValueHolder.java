// Stand-in for the billing library's ProductDetailsParams builder, a merged two-value holder.
package holders;

public final class ValueHolder {
    public Object first;
    public Object second;

    public ValueHolder(int kind) {
    }
}
