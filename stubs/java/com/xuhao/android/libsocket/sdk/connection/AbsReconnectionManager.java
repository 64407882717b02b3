// Stand-in for the OkSocket library (com.xuhao.android.libsocket, not served): the reconnection policy of a
// connection. It is told the connection's events like any registered receiver.
package com.xuhao.android.libsocket.sdk.connection;

import com.xuhao.android.libsocket.sdk.SocketActionAdapter;

public abstract class AbsReconnectionManager extends SocketActionAdapter {
}
