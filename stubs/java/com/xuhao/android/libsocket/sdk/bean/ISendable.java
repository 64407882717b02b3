// Stand-in for the OkSocket library (com.xuhao.android.libsocket, not served): what the socket sends.
package com.xuhao.android.libsocket.sdk.bean;

public interface ISendable {
    /** The bytes to write on the socket, header included. */
    byte[] parse();
}
