// Stand-in for the consent SDK's object graph under its shrunken name: one per application, with the
// consent information (h), the form source (e) and the form request timestamps (g). There is no
// consent server.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class b_2 {
    private static b_2 graph;

    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    private Context context;

    private b_2() {
    }

    public static synchronized b_2 q(Context context) {
        Context application = context.getApplicationContext();
        if (graph == null || graph.context != application) {
            b_2 built = new b_2();
            built.context = application;
            b_2 loader = new b_2();
            loader.c = new D_2();
            o_2 forms = new o_2(new c3(new c(built)));
            z_2 timestamps = new z_2();
            built.b = new z2_2(0);
            built.c = new c3(null);
            built.d = new c3(null);
            built.e = new c3(forms);
            built.f = new c3(null);
            built.g = new c3(timestamps);
            built.h = new c3(new Z0_2(new g_2(application), loader, forms, timestamps));
            built.i = new f_2();
            graph = built;
        }
        return graph;
    }
}
