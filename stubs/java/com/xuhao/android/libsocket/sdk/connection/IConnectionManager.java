// Stand-in for the OkSocket library (com.xuhao.android.libsocket, not served): one TCP connection.
package com.xuhao.android.libsocket.sdk.connection;

import com.xuhao.android.libsocket.sdk.OkSocketOptions;
import com.xuhao.android.libsocket.sdk.SocketActionAdapter;
import com.xuhao.android.libsocket.sdk.bean.ISendable;

public interface IConnectionManager {
    void option(OkSocketOptions options);

    void registerReceiver(SocketActionAdapter adapter);

    boolean isConnect();

    void connect();

    void disConnect();

    void send(ISendable sendable);

    PulseManager getPulseManager();
}
