// Stand-in for the OkSocket library (com.xuhao.android.libsocket, not served): the entry point. Like the
// library, it keeps one connection manager per address, so opening the same address again gives the same one.
package com.xuhao.android.libsocket.sdk;

import com.xuhao.android.libsocket.sdk.connection.ConnectionManagerImpl;
import com.xuhao.android.libsocket.sdk.connection.IConnectionManager;

import java.util.HashMap;
import java.util.Map;

public class OkSocket {
    private static final Map<ConnectionInfo, IConnectionManager> sManagers = new HashMap<>();

    public static synchronized IConnectionManager open(ConnectionInfo info, OkSocketOptions options) {
        IConnectionManager manager = sManagers.get(info);
        if (manager == null) {
            manager = new ConnectionManagerImpl(info, options);
            sManagers.put(info, manager);
        } else {
            manager.option(options);
        }
        return manager;
    }
}
