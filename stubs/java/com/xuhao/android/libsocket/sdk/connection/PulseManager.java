// Stand-in for the OkSocket library (com.xuhao.android.libsocket, not served): the heartbeat of a connection.
// The app runs its own heartbeat (alarm + HeartBeatReceiver, mark 11) and never starts this one, so the
// stand-in sends no pulse and keeps no count of lost pulses.
package com.xuhao.android.libsocket.sdk.connection;

public class PulseManager {

    /** A heartbeat reply arrived: the library would reset its lost-pulse count here. */
    public void feed() {
    }
}
