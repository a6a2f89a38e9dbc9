// Stand-in for the AndroidX activity base under its shrunken name: a plain Activity with its delegate.
package f;

import android.app.Activity;

public class g_2 extends Activity {
    private final w_2 delegate = new w_2();

    public w_2 k() { return delegate; }
}
