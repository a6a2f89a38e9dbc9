// Stand-in for the consent SDK's request executor under its shrunken name; runs on the main thread.
package com.google.android.gms.internal.consent_sdk;


import java.util.concurrent.Executor;

public final class D_2 implements Executor {
    @Override
    public void execute(Runnable command) { E_2.a.post(command); }
}
