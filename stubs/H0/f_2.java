// Stand-in for two merged Play services classes under one shrunken name: kind 6, the location
// settings call with its request, and the billing product query built from w0.j_2 (k its products).
package H0;

public final class f_2 {
    public final int kind;
    public final Object k;

    public f_2(int kind, Object request) {
        this.kind = kind;
        this.k = request;
    }

    public f_2(w0.j_2 builder) {
        this.kind = 0;
        this.k = builder.k;
    }
}
