// Stand-in for two merged Play services builders under one shrunken name: the cancellation token
// source (k its task) and the billing product query builder (k its product list).
package w0;

import java.util.List;

public final class j_2 {
    public Object k;

    public j_2() { k = new a2.j_2(); }

    public j_2(int kind) {
    }

    public void o(List products) { k = products; }
}
