package com.ixronor.selvetor.socket;

import com.xuhao.android.libsocket.sdk.connection.AbsReconnectionManager;

/**
 * 不用OkSocket的重连：断开或连接失败时什么都不做，重连由OkSocketInner自己管理
 */
public class NoneReconnect extends AbsReconnectionManager {
}
