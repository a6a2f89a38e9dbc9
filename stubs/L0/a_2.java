// Stand-in for the billing library's QueryProductDetailsParams.Product builder under its shrunken
// name: a the product id, b its type.
package L0;

public final class a_2 {
    public String a;
    public String b;

    public a_2 a() { return this; }
}
