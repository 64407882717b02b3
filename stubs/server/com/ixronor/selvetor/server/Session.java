// Part of the stand-in Selvetor server (tests and runs by hand; see StandInServer): one client connection,
// logged in or not yet. It writes frames of the Selvetor wire frame: a 6-byte header of three unsigned 16-bit
// little-endian numbers [body length][protocol][mark], then the body (a serialized obsaTra Connection).
package com.ixronor.selvetor.server;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import obsaTra.ConnectionOuterClass;

public class Session {
    /** Null until a login succeeded on this connection. */
    public String account, domain, deviceId;
    /**
     * The user's internal id, a number unique per account. The login reply carries it as the user's id and,
     * as a string, as the user's unique identification (User.unique_identification).
     */
    public long accountKey;
    /** The BrandSystem.DeviceType value the login gave (1 phone, 2 pad). */
    public int deviceType;

    private final Socket mSocket;
    private final OutputStream mOut;
    private volatile boolean mOpen = true;

    Session(Socket socket) throws IOException {
        mSocket = socket;
        mOut = socket.getOutputStream();
    }

    Socket socket() {
        return mSocket;
    }

    /** Writes one frame; protocol = the body's command number. Does nothing once the session is closed. */
    public void send(ConnectionOuterClass.Connection msg, int mark) {
        byte[] frame = frame(msg.getCommandValue(), mark, msg.toByteArray());
        synchronized (this) {
            if (!mOpen) {
                return;
            }
            try {
                mOut.write(frame);
                mOut.flush();
            } catch (IOException e) {
                StandInServer.log("write to " + this + " failed: " + e);
                mOpen = false;
            }
        }
        if (mark != 6 && mark != 7) {
            StandInServer.log("-> " + this + " command " + msg.getCommandValue() + " error " + msg.getErrorValue()
                    + " mark " + mark);
        }
    }

    public boolean isOpen() {
        return mOpen;
    }

    /**
     * Ends the connection after what was written: no more frames go out, the sending side is shut down
     * (the peer reads what was sent, then the end) and the socket is closed when the peer closes or after 2 s.
     * The server calls it after a logout or a forced offline; a test calls it to drop a connection.
     */
    public void close() {
        synchronized (this) {
            if (!mOpen) {
                return;
            }
            mOpen = false;
            try {
                mSocket.shutdownOutput();
            } catch (IOException ignored) {
            }
        }
        Thread closer = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ignored) {
                }
                closeNow();
            }
        }, "stand-in-close-" + this);
        closer.setDaemon(true);
        closer.start();
    }

    /** Closes the socket at once. */
    void closeNow() {
        synchronized (this) {
            mOpen = false;
        }
        try {
            mSocket.close();
        } catch (IOException ignored) {
        }
    }

    static byte[] frame(int protocol, int mark, byte[] body) {
        byte[] frame = new byte[6 + body.length];
        putU16(frame, 0, body.length);
        putU16(frame, 2, protocol);
        putU16(frame, 4, mark);
        System.arraycopy(body, 0, frame, 6, body.length);
        return frame;
    }

    private static void putU16(byte[] buf, int pos, int value) {
        buf[pos] = (byte) value;
        buf[pos + 1] = (byte) (value >> 8);
    }

    static int u16(byte[] buf, int pos) {
        return (buf[pos] & 0xFF) | ((buf[pos + 1] & 0xFF) << 8);
    }

    @Override
    public String toString() {
        return (account == null ? "?" : account + "@" + domain) + ":" + mSocket.getPort();
    }
}
