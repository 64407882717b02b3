/*
 * Callbacks a socket connection reports: heartbeat start, registration success and disconnect.
 */
package com.ixronor.selvetor.myinterface;

/**
 * Socket连接回调接口
 */
public interface SocketServiceInterface {

    void startHeartBeat();

    void registSuccessed();

    void socketDisconnect();
}
