// Stand-in for the OkSocket library (com.xuhao.android.libsocket, not served): the address of a connection.
package com.xuhao.android.libsocket.sdk;

public class ConnectionInfo {
    private final String mIp;
    private final int mPort;

    public ConnectionInfo(String ip, int port) {
        mIp = ip;
        mPort = port;
    }

    public String getIp() {
        return mIp;
    }

    public int getPort() {
        return mPort;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionInfo)) return false;
        ConnectionInfo other = (ConnectionInfo) o;
        return mPort == other.mPort && String.valueOf(mIp).equals(String.valueOf(other.mIp));
    }

    @Override
    public int hashCode() {
        return String.valueOf(mIp).hashCode() * 31 + mPort;
    }

    @Override
    public String toString() {
        return mIp + ":" + mPort;
    }
}
