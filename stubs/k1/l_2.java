// Stand-in for the ads SDK's search ad manager under its shrunken name; compile-only.
package k1;

import android.content.Context;

public class l_2 {
    public Context l;
    public l1.x_2 o;

    public String E3() { return ""; }

    public void D3(int height) {
    }
}
