// Stand-in for the consent SDK's provider under its shrunken name: gives its value, made once where
// it was given a factory.
package com.google.android.gms.internal.consent_sdk;

import java.util.function.Supplier;

public final class c3 {
    private Object k;

    public c3(Object value) { this.k = value; }

    public static c3 a(Object factory) { return new c3(factory); }

    public synchronized Object c() {
        if (k instanceof Supplier) {
            k = ((Supplier) k).get();
        }
        return k;
    }
}
