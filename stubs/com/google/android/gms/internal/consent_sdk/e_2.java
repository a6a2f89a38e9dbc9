// Stand-in for the consent SDK's form display provider under its shrunken name.
package com.google.android.gms.internal.consent_sdk;

import java.util.function.Supplier;

public final class e_2 implements Supplier {
    public e_2(z2_2 provider, int kind) {
    }

    @Override
    public Object get() { return null; }
}
