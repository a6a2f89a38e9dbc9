// Stand-in for the ads SDK's remote ad listener under its shrunken name; compile-only.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface cd {
    void b() throws RemoteException;

    void d() throws RemoteException;

    void j() throws RemoteException;

    void k() throws RemoteException;
}
