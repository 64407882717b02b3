// Part of the stand-in Selvetor server (tests and runs by hand): a plain frame client for tests, the second
// party of a call or a raw check of the server. It connects to 127.0.0.1:port, writes and reads the Selvetor
// wire frame ([body length][protocol][mark], unsigned 16-bit little-endian, then a serialized obsaTra
// Connection), and queues what it reads on a reader thread.
package com.ixronor.selvetor.server;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import obsaTra.BrandSystem;
import obsaTra.ConnectionOuterClass;
import obsaTra.DeviceOuterClass;
import obsaTra.InteractiveOuterClass;
import obsaTra.LoginInteractive;
import obsaTra.UserOuterClass;

public class FrameClient {

    public static class Frame {
        public final int protocol, mark;
        public final ConnectionOuterClass.Connection msg;

        Frame(int protocol, int mark, ConnectionOuterClass.Connection msg) {
            this.protocol = protocol;
            this.mark = mark;
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "Frame{protocol " + protocol + ", mark " + mark + ", command " + msg.getCommandValue()
                    + ", error " + msg.getErrorValue() + "}";
        }
    }

    private final Socket mSocket;
    private final OutputStream mOut;
    private final LinkedBlockingQueue<Frame> mFrames = new LinkedBlockingQueue<>();

    public FrameClient(int port) throws IOException {
        mSocket = new Socket(InetAddress.getByName("127.0.0.1"), port);
        mSocket.setTcpNoDelay(true);
        mOut = mSocket.getOutputStream();
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                read();
            }
        }, "frame-client-" + mSocket.getLocalPort());
        reader.setDaemon(true);
        reader.start();
    }

    private void read() {
        try {
            DataInputStream in = new DataInputStream(mSocket.getInputStream());
            byte[] head = new byte[6];
            while (true) {
                in.readFully(head);
                byte[] body = new byte[Session.u16(head, 0)];
                in.readFully(body);
                mFrames.add(new Frame(Session.u16(head, 2), Session.u16(head, 4),
                        ConnectionOuterClass.Connection.parseFrom(body)));
            }
        } catch (IOException e) {
            // the connection ended
        }
    }

    public synchronized void send(ConnectionOuterClass.Connection msg, int mark) {
        try {
            mOut.write(Session.frame(msg.getCommandValue(), mark, msg.toByteArray()));
            mOut.flush();
        } catch (IOException e) {
            throw new IllegalStateException("send failed", e);
        }
    }

    /** The next frame, or null after timeoutMs. */
    public Frame next(long timeoutMs) {
        try {
            return mFrames.poll(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    /** Skips frames until one with that body command, or null after timeoutMs. */
    public Frame await(int command, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            long left = deadline - System.currentTimeMillis();
            Frame frame = left > 0 ? next(left) : null;
            if (frame == null || frame.msg.getCommandValue() == command) {
                return frame;
            }
        }
    }

    /** Sends 98 as the app's bean.MessageUtils.loginRequest builds it (MD5 of the password); returns the 17. */
    public ConnectionOuterClass.Connection login(String account, String domain, String plainPassword) {
        return login(account, domain, plainPassword, BrandSystem.DeviceType.Phone);
    }

    /** The login of a client on that device type (a phone, or a pad). */
    public ConnectionOuterClass.Connection login(String account, String domain, String plainPassword,
            BrandSystem.DeviceType deviceType) {
        UserOuterClass.User.Builder user = UserOuterClass.User.newBuilder()
                .setAccount(account)
                .setPassword(StandInServer.md5(plainPassword));
        if (domain != null && !domain.isEmpty()) {
            user.setDomainName(domain);
        }
        DeviceOuterClass.Device device = DeviceOuterClass.Device.newBuilder()
                .setDeviceType(deviceType)
                .setSystem(BrandSystem.OperatingSystem.System_Android)
                .setBrand(BrandSystem.Brand.OtherPhone)
                .build();
        InteractiveOuterClass.Interactive interactive = InteractiveOuterClass.Interactive.newBuilder()
                .setLoginRequest(LoginInteractive.LoginRequest.newBuilder()
                        .setUserBlameless(UserOuterClass.UserBlameless.newBuilder()
                                .setUser(user)
                                .setCurrentDevice(device)))
                .build();
        send(StandInServer.reply(98, StandInServer.OK, interactive), 1);
        Frame frame = await(17, 5000);
        return frame == null ? null : frame.msg;
    }

    public void close() {
        try {
            mSocket.close();
        } catch (IOException ignored) {
        }
    }
}
