// Stand-in for the ads SDK's initialisation manager under its shrunken name: f while starting, g once
// started, a/b/c the preloaders of each format. There is no remote service (i), so b() starts it here.
package l1;

import android.content.Context;

public final class J0_2 {
    private static final J0_2 INSTANCE = new J0_2();

    public final Object d = new Object();
    public final Object h = new Object();
    public boolean f;
    public boolean g;
    public K_2 i;
    public H0_2 a;
    public H0_2 b;
    public H0_2 c;
    public Context context;

    public static J0_2 c() { return INSTANCE; }

    public void a(Context context) { this.context = context.getApplicationContext(); }

    public void b() {
        synchronized (d) {
            f = false;
            g = true;
        }
    }
}
