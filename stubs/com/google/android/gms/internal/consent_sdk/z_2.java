// Stand-in for the consent SDK's request timestamps under their shrunken name: f of updates, i of forms.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class z_2 {
    public final AtomicReference f = new AtomicReference(new ConcurrentLinkedQueue());
    public final AtomicReference i = new AtomicReference(new ConcurrentLinkedQueue());
}
