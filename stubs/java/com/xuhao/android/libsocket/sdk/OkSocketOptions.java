// Stand-in for the OkSocket library (com.xuhao.android.libsocket, not served): the options of a connection.
package com.xuhao.android.libsocket.sdk;

import com.xuhao.android.libsocket.sdk.connection.AbsReconnectionManager;

public class OkSocketOptions {
    private AbsReconnectionManager mReconnectionManager;
    /** Minutes the connection lives on while the app is in the background, -1 = always. The stand-in does not
     *  watch the app going to the background, so it keeps the connection in any case. */
    private int mBackgroundLiveMinute = 1;
    private int mConnectTimeoutSecond = 3;

    private OkSocketOptions() {
    }

    public static OkSocketOptions getDefault() {
        return new OkSocketOptions();
    }

    public AbsReconnectionManager getReconnectionManager() {
        return mReconnectionManager;
    }

    public int getConnectTimeoutSecond() {
        return mConnectTimeoutSecond;
    }

    public static class Builder {
        private final OkSocketOptions mOptions = new OkSocketOptions();

        public Builder(OkSocketOptions from) {
            mOptions.mReconnectionManager = from.mReconnectionManager;
            mOptions.mBackgroundLiveMinute = from.mBackgroundLiveMinute;
            mOptions.mConnectTimeoutSecond = from.mConnectTimeoutSecond;
        }

        public Builder setReconnectionManager(AbsReconnectionManager manager) {
            mOptions.mReconnectionManager = manager;
            return this;
        }

        public Builder setBackgroundLiveMinute(int minute) {
            mOptions.mBackgroundLiveMinute = minute;
            return this;
        }

        public OkSocketOptions build() {
            OkSocketOptions options = new OkSocketOptions();
            options.mReconnectionManager = mOptions.mReconnectionManager;
            options.mBackgroundLiveMinute = mOptions.mBackgroundLiveMinute;
            options.mConnectTimeoutSecond = mOptions.mConnectTimeoutSecond;
            return options;
        }
    }
}
