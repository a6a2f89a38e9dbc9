// Stand-in for two merged classes under one shrunken name: the install referrer client (b its state,
// c its context, d the bound service, e its connection) and the ads SDK's AdError.
package H1;

public final class j_2 {
    public int b;
    public final Object c;
    public Object d;
    public Object e;

    public j_2(Object context) { this.c = context; }
}
