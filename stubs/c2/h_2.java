// Stand-in for the Play Store service connection under its shrunken name: e the requests waiting, f
// their lock, k the request count, a() the handler that calls run on.
package c2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class h_2 {
    public final I2.w_2 b = new I2.w_2("ServiceConnection");
    public final List e = new ArrayList();
    public final Object f = new Object();
    public final AtomicInteger k = new AtomicInteger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler a() { return handler; }
}
