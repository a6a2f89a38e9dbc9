// Stand-in for the ads SDK's remote ad listener under its shrunken name; compile-only.
package l1;

import android.os.RemoteException;

public interface x_2 {
    void k0(Object error) throws RemoteException;

    void E(int code) throws RemoteException;

    void d() throws RemoteException;

    void g() throws RemoteException;

    void b() throws RemoteException;
}
