// Stand-in for the consent SDK's ConsentInformation under its shrunken name. It reports what its
// storage holds: ads may be requested once consent is obtained (3) or not required (1).
package com.google.android.gms.internal.consent_sdk;

public final class Z0_2 {
    public final g_2 a;
    public final b_2 b;
    public final o_2 c_2;
    public final Object d = new Object();
    public final Object e = new Object();
    public final z_2 f;
    public boolean g;
    public boolean h;
    public e2.d i;

    Z0_2(g_2 storage, b_2 loader, o_2 forms, z_2 timestamps) {
        this.a = storage;
        this.b = loader;
        this.c_2 = forms;
        this.f = timestamps;
    }

    public boolean a() {
        int status = a.b.getInt("consent_status", 0);
        return status == 1 || status == 3;
    }

    public e2.c b() { return e2.c.valueOf(a.b.getString("privacy_options_requirement_status", e2.c.UNKNOWN.name())); }

    public void c(boolean retrying) {
        synchronized (e) {
            h = retrying;
        }
    }

    public boolean d() {
        synchronized (d) {
            return g;
        }
    }

    public boolean e() {
        synchronized (e) {
            return h;
        }
    }
}
