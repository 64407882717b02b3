// Stand-in for the OkSocket library (com.xuhao.android.libsocket, not served): a heartbeat (pulse) to send.
package com.xuhao.android.libsocket.interfaces;

import com.xuhao.android.libsocket.sdk.bean.ISendable;

public interface IPulseSendable extends ISendable {
}
