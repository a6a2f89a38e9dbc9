// Stand-in for the ads SDK's remote ad service under its shrunken name.
package l1;

import android.os.RemoteException;

public interface K_2 {
    default void L0(s_2 callback) throws RemoteException {
    }

    default void E0(Object listener) throws RemoteException {
    }

    default void B0(Object adapterCreator) throws RemoteException {
    }
}
