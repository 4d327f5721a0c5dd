package app.dispatch2;

import android.os.RemoteException;

/** The service that shares table changes between instances of one database. */
public interface MultiInstanceService {
    /** Registers a client under the database name; returns its client id. */
    int registerClient(String packageName, String name) throws RemoteException;

    /** Tells the other clients of the database that these tables changed. */
    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;
}
