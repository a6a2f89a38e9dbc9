// Stand-in for the consent SDK's form source under its shrunken name: c the form that can be built, d
// the form loaded and ready to show, a the request orchestrator, b its executor.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class o_2 {
    public final c3 a;
    public final Executor b = new D_2();
    public final AtomicReference c = new AtomicReference();
    public final AtomicReference d = new AtomicReference();

    o_2(c3 orchestrator) { this.a = orchestrator; }
}
