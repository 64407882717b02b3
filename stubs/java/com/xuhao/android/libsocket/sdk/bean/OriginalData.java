// Stand-in for the OkSocket library (com.xuhao.android.libsocket, not served): one frame read from the socket.
package com.xuhao.android.libsocket.sdk.bean;

public class OriginalData {
    private final byte[] mHeadBytes;
    private final byte[] mBodyBytes;

    public OriginalData(byte[] headBytes, byte[] bodyBytes) {
        mHeadBytes = headBytes;
        mBodyBytes = bodyBytes;
    }

    public byte[] getHeadBytes() {
        return mHeadBytes;
    }

    public byte[] getBodyBytes() {
        return mBodyBytes;
    }
}
