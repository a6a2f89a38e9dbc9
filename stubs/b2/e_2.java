// Stand-in for the Play Store review calls under their shrunken name: kind 1 reaches the service and
// runs the request it holds; kind 0, the request, answers the review info.
package b2;

import android.content.Intent;

public final class e_2 implements Runnable {
    private final Object target;
    private final Object source;
    private final Object request;
    private final int kind;

    public e_2(Object target, Object source, Object request, int kind) {
        this.target = target;
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((Runnable) request).run();
        } else {
            ((a2.g_2) source).a.g(new Intent("com.google.android.finsky.action.REVIEW").setPackage("com.android.vending")
                    .putExtra("package_name", ((g_2) target).b));
        }
    }
}
