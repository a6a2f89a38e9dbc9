// Stand-in for the ads SDK's AdRequest.Builder under its shrunken name; d adds the network extras.
package f1;

import android.os.Bundle;

public final class e_2 {
    public final Bundle extras = new Bundle();

    public e_2(int kind) {
    }

    public void d(Bundle networkExtras) { extras.putAll(networkExtras); }
}
