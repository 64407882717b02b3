package com.ixronor.selvetor.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.ixronor.selvetor.utils.EntityUtils;
import com.xuhao.android.libsocket.sdk.ConnectionInfo;
import com.xuhao.android.libsocket.sdk.OkSocket;
import com.xuhao.android.libsocket.sdk.OkSocketOptions;
import com.xuhao.android.libsocket.sdk.SocketActionAdapter;
import com.xuhao.android.libsocket.sdk.bean.OriginalData;
import com.xuhao.android.libsocket.sdk.connection.IConnectionManager;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The wire frame MsgBytesDataBean writes and the OkSocket stand-in reads, and the MX lookup of EntityUtils.
 * Robolectric, where EntityUtils is instrumented (robolectric.properties), makes its System.loadLibrary a no-op.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameAndDnsTest {

    /** OkSocketInner.onSocketReadResponse: the mark from header bytes 4 on, low byte first. */
    private static short mark(byte[] headBytes) {
        short markNum = 0;
        // For the 6-byte head the loop reads byte 5 and then byte 4, so bytes 07 00 give 7. The
        // short cast makes a mark above 0x7FFF come back negative.
        for (int i = headBytes.length - 1; i >= 4; i--) {
            markNum = (short) (markNum << 8);
            markNum = (short) (markNum | (headBytes[i] & 0xFF));
        }
        return markNum;
    }

    /**
     * Two bytes, low byte first, as the frame header writes them: 2C 01 reads as 300. The result
     * is always 0..65535.
     */
    private static int u16le(byte[] b, int pos) {
        return (b[pos] & 0xFF) | ((b[pos + 1] & 0xFF) << 8);
    }

    /**
     * Byte i is i*7 cut to 8 bits, so byte 37 is 259 & 0xFF = 3. Since 7 is odd, the first 256
     * bytes all differ, so a shifted or cut body fails the comparison.
     */
    private static byte[] body(int length) {
        byte[] body = new byte[length];
        for (int i = 0; i < length; i++) body[i] = (byte) (i * 7);
        return body;
    }

    @Test
    public void frameHeaderIsLengthProtocolMark() {
        byte[] body = body(300);
        byte[] frame = new MsgBytesDataBean(501, body, (short) 7).parse();
        // There are six header bytes before the body: 300 is written as 2C 01, 501 as F5 01 and
        // the mark 7 as 07 00.
        assertEquals(6 + 300, frame.length);
        assertEquals(300, u16le(frame, 0));
        assertEquals(501, u16le(frame, 2));
        assertEquals(7, mark(Arrays.copyOf(frame, 6)));
        assertArrayEquals(body, Arrays.copyOfRange(frame, 6, frame.length));

        byte[] login = new MsgBytesDataBean(98, body(3)).parse();   // sendToServerForFile: an instruction
        assertEquals(98, u16le(login, 2));
        // Without an explicit mark, the protocol constructor sets mark 1.
        assertEquals(1, mark(Arrays.copyOf(login, 6)));
        byte[] plain = new MsgBytesDataBean(body(3)).parse();       // sendToServer(byte[]): no protocol, no mark
        assertEquals(0, u16le(plain, 2));
        assertEquals(0, mark(Arrays.copyOf(plain, 6)));
    }

    @Test
    public void framesCrossTheOkSocketConnection() throws Exception {
        // Port 0 lets the system pick a free port. A backlog of 1 is enough for the single client.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            final CountDownLatch connected = new CountDownLatch(1);
            final CountDownLatch read = new CountDownLatch(1);
            final CountDownLatch closed = new CountDownLatch(1);
            final AtomicReference<OriginalData> received = new AtomicReference<>();
            final AtomicReference<Context> context = new AtomicReference<>();
            final AtomicReference<Boolean> onMain = new AtomicReference<>();
            IConnectionManager manager = OkSocket.open(new ConnectionInfo("127.0.0.1", server.getLocalPort()),
                    new OkSocketOptions.Builder(OkSocketOptions.getDefault()).setReconnectionManager(new NoneReconnect()).build());
            manager.registerReceiver(new SocketActionAdapter() {
                @Override
                public void onSocketConnectionSuccess(Context c, ConnectionInfo info, String action) {
                    onMain.set(Looper.myLooper() == Looper.getMainLooper());
                    context.set(c);
                    connected.countDown();
                }

                @Override
                public void onSocketReadResponse(Context c, ConnectionInfo info, String action, OriginalData data) {
                    received.set(data);
                    read.countDown();
                }

                @Override
                public void onSocketDisconnection(Context c, ConnectionInfo info, String action, Exception e) {
                    closed.countDown();
                }
            });
            manager.connect();
            try (Socket peer = server.accept()) {
                // Callbacks are posted to the main looper, which runs only while the test idles
                // it. So the latches are polled through waitFor and never awaited directly.
                assertTrue(ServerTestHelper.waitFor(() -> connected.getCount() == 0, 5000));
                assertNotNull(context.get());
                assertEquals(true, onMain.get());   // callbacks come on the main thread, as the library's did
                assertTrue(manager.isConnect());

                byte[] body = body(40);
                manager.send(new MsgBytesDataBean(2, body, (short) 11));
                // This is 6 header bytes plus the 40-byte body. readFully blocks until all 46
                // bytes arrive, so a short frame hangs rather than passing.
                byte[] sent = new byte[46];
                new DataInputStream(peer.getInputStream()).readFully(sent);
                assertArrayEquals(new MsgBytesDataBean(2, body, (short) 11).parse(), sent);

                OutputStream out = peer.getOutputStream();
                // 700 needs both length bytes (BC 02). A reader using only the low byte would see
                // 188.
                out.write(new MsgBytesDataBean(4, body(700), (short) 6).parse());
                out.flush();
                assertTrue(ServerTestHelper.waitFor(() -> read.getCount() == 0, 5000));
                // The reader splits header from body: 6 head bytes, whose mark reads back with the
                // same byte order.
                assertEquals(6, received.get().getHeadBytes().length);
                assertEquals(6, mark(received.get().getHeadBytes()));
                assertArrayEquals(body(700), received.get().getBodyBytes());
            }
            // Leaving the inner try closed the peer socket. The manager has to notice this and
            // report the disconnection.
            assertTrue(ServerTestHelper.waitFor(() -> closed.getCount() == 0, 5000));   // the server went away
            assertTrue(!manager.isConnect());
        }
    }

    /**
     * Writes length-prefixed labels without the closing zero byte, so the caller ends the name
     * with 0 or a compression pointer. The length written is the char count, so labels must be
     * ASCII.
     */
    private static void name(ByteArrayOutputStream out, String... labels) {
        for (String label : labels) {
            out.write(label.length());
            out.write(label.getBytes(), 0, label.length());
        }
    }

    /**
     * Big-endian, as DNS requires. write keeps only the low 8 bits, so 300 becomes 01 2C.
     */
    private static void u16(ByteArrayOutputStream out, int value) {
        out.write(value >> 8);
        out.write(value);
    }

    /**
     * Writes the owner pointer, type, class, TTL and RDLENGTH of one answer record. rdLength must
     * match the bytes the caller writes next, or the parser lands mid-record.
     */
    private static void recordHead(ByteArrayOutputStream out, int type, int rdLength) {
        out.write(0xC0);           // owner name: pointer to the question's name
        out.write(12);
        u16(out, type);
        u16(out, 1);               // class IN
        // The TTL is 32 bits: a high half of 0, then a low half of 300.
        u16(out, 0);
        u16(out, 300);             // TTL
        u16(out, rdLength);
    }

    @Test
    public void mxQueryAndReply() {
        byte[] query = EntityUtils.domainToBuffer(111, "example.com");
        // The id passed in is read back from the first two header bytes.
        assertEquals(111, EntityUtils.bufferToID(query, query.length));
        assertEquals(0x01, query[2]);                                     // recursion desired
        assertEquals(1, (query[4] << 8) | query[5]);                      // one question
        ByteArrayOutputStream question = new ByteArrayOutputStream();
        name(question, "example", "com");
        question.write(0);
        u16(question, 15);                                                // MX
        u16(question, 1);                                                 // IN
        // The question follows the 12-byte header: 7 example 3 com 0, then type 15 and class 1.
        assertArrayEquals(question.toByteArray(), Arrays.copyOfRange(query, 12, query.length));

        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(query, 0, 2);                                         // same id
        // Flags 81 80 mean a response, recursion desired, recursion available and no error.
        reply.write(0x81);
        reply.write(0x80);
        u16(reply, 1);
        // One question, three answers, and no authority or additional records.
        u16(reply, 3);
        u16(reply, 0);
        u16(reply, 0);
        // The question is copied unchanged, so offset 12 still holds example.com for the pointers
        // below.
        reply.write(query, 12, query.length - 12);
        recordHead(reply, 15, 2 + 4 + 2);                                 // MX 20 mx2.<pointer to example.com>
        u16(reply, 20);
        name(reply, "mx2");
        // This pointer is inside the record data. The parser must follow it back to offset 12 to
        // build mx2.example.com.
        reply.write(0xC0);
        reply.write(12);
        recordHead(reply, 1, 4);                                          // an A record, skipped
        reply.write(new byte[]{127, 0, 0, 1}, 0, 4);
        // 17 = 4 for mx1, 8 for example, 4 for com, plus the closing zero.
        recordHead(reply, 15, 2 + 17);                                    // MX 10 mx1.example.com
        u16(reply, 10);
        name(reply, "mx1", "example", "com");
        reply.write(0);
        byte[] answer = reply.toByteArray();

        assertEquals(111, EntityUtils.bufferToID(answer, answer.length));
        // mx1 (preference 10) comes before mx2 (20) even though it was written last. The A record
        // yields no entry.
        assertArrayEquals(new String[]{"mx1.example.com", "mx2.example.com"},
                EntityUtils.bufferToDomain(answer, answer.length));
    }

    @Test
    public void udpClientAsksTheDnsServerAndBroadcastsTheReply() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final AtomicReference<Intent> broadcast = new AtomicReference<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcast.set(intent);
            }
        }, new IntentFilter("udpRcvMsg"));
        byte[] query = EntityUtils.domainToBuffer(111, "example.com");
        // A loopback socket on a free port plays the DNS server.
        try (DatagramSocket dns = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            // UDPClient sends to the port in this property. The property is cleared in finally so
            // later tests get the default.
            System.setProperty("selvetor.dns.port", String.valueOf(dns.getLocalPort()));
            UDPClient client = new UDPClient(context);
            new Thread(client).start();
            client.send(query, "127.0.0.1");

            DatagramPacket asked = new DatagramPacket(new byte[512], 512);
            // This fails after 5 s instead of blocking the run if no query arrives.
            dns.setSoTimeout(5000);
            dns.receive(asked);
            assertArrayEquals(query, Arrays.copyOf(asked.getData(), asked.getLength()));
            // The copy keeps one question and zero answer counts, so the parsed reply holds no
            // names.
            byte[] answer = Arrays.copyOf(query, query.length);
            answer[2] = (byte) 0x81;                                      // a reply without answers
            dns.send(new DatagramPacket(answer, answer.length, asked.getSocketAddress()));

            // Waits up to 50 × 100 ms = 5 s. The broadcast is delivered on the main looper, so the
            // looper is idled each round.
            for (int i = 0; i < 50 && broadcast.get() == null; i++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            System.clearProperty("selvetor.dns.port");
        }
        assertNotNull(broadcast.get());
        assertTrue(broadcast.get().hasExtra("udpRcvMsg"));
        // The reply has the query's length, since only one flag byte changed.
        assertEquals(query.length, broadcast.get().getIntExtra("dnsbytelen", 0));
        assertEquals(111, EntityUtils.bufferToID(broadcast.get().getByteArrayExtra("dnsbyte"), query.length));
        assertEquals(0, EntityUtils.bufferToDomain(broadcast.get().getByteArrayExtra("dnsbyte"), query.length).length);
    }
}
