// Stand-in for the OkSocket library (com.xuhao.android.libsocket, not served): a real TCP client.
// connect() connects on its own thread, then a reader thread reads frames and a writer thread writes what
// send() is given. A frame is the Selvetor one: a 6-byte header of three unsigned 16-bit little-endian numbers
// [body length][protocol][mark], then the body; each frame is handed over as OriginalData(header, body).
// Like the library (which sent its events as broadcasts), every callback is posted to the main looper, in the
// order the events happened; the socket itself is read and written on the threads above.
// The callbacks get the application's Context (the library took it from OkSocket.initialize; nothing in the
// app calls that, so the stand-in asks the running ActivityThread for it).
package com.xuhao.android.libsocket.sdk.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuhao.android.libsocket.sdk.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.OkSocketOptions;
import com.xuhao.android.libsocket.sdk.SocketActionAdapter;
import com.xuhao.android.libsocket.sdk.bean.ISendable;
import com.xuhao.android.libsocket.sdk.bean.OriginalData;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class ConnectionManagerImpl implements IConnectionManager {
    private static final int HEAD_LENGTH = 6;

    private final ConnectionInfo mInfo;
    private volatile OkSocketOptions mOptions;
    private final List<SocketActionAdapter> mReceivers = new CopyOnWriteArrayList<>();
    private final PulseManager mPulseManager = new PulseManager();
    private Connection mConnection;  // guarded by this
    private boolean mConnecting;     // guarded by this

    public ConnectionManagerImpl(ConnectionInfo info, OkSocketOptions options) {
        mInfo = info;
        mOptions = options;
    }

    @Override
    public void option(OkSocketOptions options) {
        mOptions = options;
    }

    @Override
    public void registerReceiver(SocketActionAdapter adapter) {
        if (!mReceivers.contains(adapter)) {
            mReceivers.add(adapter);
        }
    }

    @Override
    public synchronized boolean isConnect() {
        return mConnection != null;
    }

    @Override
    public synchronized void connect() {
        if (mConnection != null || mConnecting) {
            return;
        }
        mConnecting = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                doConnect();
            }
        }, "OkSocket-connect-" + mInfo).start();
    }

    private void doConnect() {
        Socket socket = new Socket();
        Connection connection;
        try {
            socket.connect(new InetSocketAddress(mInfo.getIp(), mInfo.getPort()),
                    mOptions.getConnectTimeoutSecond() * 1000);
            socket.setTcpNoDelay(true);
            connection = new Connection(socket);
        } catch (IOException | RuntimeException e) {  // RuntimeException: an address InetSocketAddress refuses
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            synchronized (this) {
                mConnecting = false;
            }
            post(new Callback() {
                @Override
                public void call(SocketActionAdapter receiver) {
                    receiver.onSocketConnectionFailed(context(), mInfo, SocketActionAdapter.ACTION_CONNECTION_FAILED, e);
                }
            });
            return;
        }
        synchronized (this) {
            mConnecting = false;
            mConnection = connection;
        }
        post(new Callback() {
            @Override
            public void call(SocketActionAdapter receiver) {
                receiver.onSocketConnectionSuccess(context(), mInfo, SocketActionAdapter.ACTION_CONNECTION_SUCCESS);
            }
        });
        connection.startReading();
    }

    @Override
    public void disConnect() {
        Connection connection;
        synchronized (this) {
            connection = mConnection;
        }
        if (connection != null) {
            connection.close(null);
        }
    }

    @Override
    public void send(ISendable sendable) {
        Connection connection;
        synchronized (this) {
            connection = mConnection;
        }
        if (connection != null) {
            connection.send(sendable);
        }
    }

    @Override
    public PulseManager getPulseManager() {
        return mPulseManager;
    }

    private interface Callback {
        void call(SocketActionAdapter receiver);
    }

    /** Posts the callback, for each receiver in turn, to the main looper. */
    private void post(final Callback callback) {
        final List<SocketActionAdapter> receivers = receivers();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (SocketActionAdapter receiver : receivers) {
                    callback.call(receiver);
                }
            }
        });
    }

    /** The registered receivers, then the reconnection manager of the options. */
    private List<SocketActionAdapter> receivers() {
        List<SocketActionAdapter> receivers = new ArrayList<>(mReceivers);
        AbsReconnectionManager reconnectionManager = mOptions.getReconnectionManager();
        if (reconnectionManager != null) {
            receivers.add(reconnectionManager);
        }
        return receivers;
    }

    private static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private class Connection {
        private final Socket mSocket;
        private final DataInputStream mIn;
        private final OutputStream mOut;
        private final ExecutorService mWriter = Executors.newSingleThreadExecutor();
        private final AtomicBoolean mClosed = new AtomicBoolean(false);
        private volatile Thread mReader;

        Connection(Socket socket) throws IOException {
            mSocket = socket;
            mIn = new DataInputStream(socket.getInputStream());
            mOut = socket.getOutputStream();
        }

        void startReading() {
            mReader = new Thread(new Runnable() {
                @Override
                public void run() {
                    read();
                }
            }, "OkSocket-read-" + mInfo);
            mReader.start();
        }

        private void read() {
            try {
                while (true) {
                    byte[] head = new byte[HEAD_LENGTH];
                    mIn.readFully(head);
                    int bodyLength = (head[0] & 0xFF) | ((head[1] & 0xFF) << 8);
                    byte[] body = new byte[bodyLength];
                    mIn.readFully(body);
                    final OriginalData data = new OriginalData(head, body);
                    post(new Callback() {
                        @Override
                        public void call(SocketActionAdapter receiver) {
                            receiver.onSocketReadResponse(context(), mInfo, SocketActionAdapter.ACTION_READ_RESPONSE, data);
                        }
                    });
                }
            } catch (IOException e) {
                close(e);
            } catch (RuntimeException e) {
                close(e);
                throw e;
            }
        }

        void send(final ISendable sendable) {
            try {
                mWriter.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mOut.write(sendable.parse());
                            mOut.flush();
                        } catch (IOException e) {
                            close(e);
                            return;
                        }
                        post(new Callback() {
                            @Override
                            public void call(SocketActionAdapter receiver) {
                                receiver.onSocketWriteResponse(context(), mInfo, SocketActionAdapter.ACTION_WRITE_RESPONSE, sendable);
                            }
                        });
                    }
                });
            } catch (RejectedExecutionException e) {
                // closed meanwhile: the data goes nowhere, as on any closed connection
            }
        }

        /** Closes once; e is null when the app asked for it, and then what send() queued is written first. */
        void close(final Exception e) {
            if (!mClosed.compareAndSet(false, true)) {
                return;
            }
            synchronized (ConnectionManagerImpl.this) {
                if (mConnection == this) {
                    mConnection = null;
                }
            }
            mWriter.shutdown();
            if (e == null) {
                try {
                    mWriter.awaitTermination(1, TimeUnit.SECONDS);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
            }
            try {
                mSocket.close();
            } catch (IOException ignored) {
            }
            Thread reader = mReader;
            if (reader != null && reader != Thread.currentThread()) {
                try {
                    reader.join(1000);  // a frame it has read is handed over before the disconnection
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                }
            }
            post(new Callback() {
                @Override
                public void call(SocketActionAdapter receiver) {
                    receiver.onSocketDisconnection(context(), mInfo, SocketActionAdapter.ACTION_DISCONNECTION, e);
                }
            });
        }
    }
}
