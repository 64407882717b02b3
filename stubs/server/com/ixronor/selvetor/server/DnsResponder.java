// Part of the stand-in Selvetor server (tests and runs by hand): a small DNS responder (RFC 1035, UDP on
// 127.0.0.1) standing in for the DNS server that OkSocketInner.connUDP asks for the MX record of the user's
// domain (the app's UDPClient sends to the port in system property "selvetor.dns.port"). Every MX query gets
// one MX record whose exchange is the host given; other queries get an empty answer.
package com.ixronor.selvetor.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class DnsResponder {
    private static final int TYPE_MX = 15;

    private final String mHost;
    private DatagramSocket mSocket;

    public DnsResponder(String host) {
        mHost = host;
    }

    /** UDP on 127.0.0.1:port (0 = any free port); returns the port. */
    public int start(int port) {
        try {
            mSocket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                serve();
            }
        }, "stand-in-dns-" + mSocket.getLocalPort());
        thread.setDaemon(true);
        thread.start();
        return mSocket.getLocalPort();
    }

    public void stop() {
        if (mSocket != null) {
            mSocket.close();
        }
    }

    private void serve() {
        byte[] buf = new byte[512];
        while (!mSocket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                mSocket.receive(packet);
                byte[] reply = answer(packet.getData(), packet.getLength());
                if (reply != null) {
                    mSocket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                break;   // stopped
            }
        }
    }

    /** The reply to one query, or null when it is no standard query with one question. */
    byte[] answer(byte[] query, int length) {
        if (length < 12 || (query[2] & 0x80) != 0 || (query[2] & 0x78) != 0 || u16(query, 4) != 1) {
            return null;
        }
        int pos = 12;   // the question's name: labels up to the root
        while (pos < length && query[pos] != 0) {
            if ((query[pos] & 0xC0) != 0) {
                return null;
            }
            pos += 1 + (query[pos] & 0xFF);
        }
        int questionEnd = pos + 5;   // root byte, QTYPE, QCLASS
        if (questionEnd > length) {
            return null;
        }
        boolean mx = u16(query, pos + 1) == TYPE_MX;
        String name = readName(query, 12);
        StandInServer.log("DNS query " + (mx ? "MX " : "type " + u16(query, pos + 1) + " ") + name);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(query, 0, 2);                         // the query's id
        out.write(0x84 | (query[2] & 0x01));            // QR, authoritative, RD as asked
        out.write(0x80);                                // RA, RCODE 0
        writeU16(out, 1);                               // QDCOUNT
        writeU16(out, mx ? 1 : 0);                      // ANCOUNT
        writeU16(out, 0);
        writeU16(out, 0);
        out.write(query, 12, questionEnd - 12);         // the question
        if (mx) {
            byte[] exchange = encodeName(mHost);
            out.write(0xC0);                            // owner: pointer to the question's name
            out.write(12);
            writeU16(out, TYPE_MX);
            writeU16(out, 1);                           // class IN
            writeU16(out, 0);                           // TTL 60 s
            writeU16(out, 60);
            writeU16(out, 2 + exchange.length);         // RDLENGTH
            writeU16(out, 10);                          // preference
            out.write(exchange, 0, exchange.length);
        }
        return out.toByteArray();
    }

    private static byte[] encodeName(String host) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String label : host.split("\\.")) {
            if (label.isEmpty()) {
                continue;
            }
            byte[] bytes = label.getBytes(StandardCharsets.US_ASCII);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        out.write(0);
        return out.toByteArray();
    }

    private static String readName(byte[] buf, int pos) {
        StringBuilder name = new StringBuilder();
        while (buf[pos] != 0) {
            if (name.length() > 0) {
                name.append('.');
            }
            name.append(new String(buf, pos + 1, buf[pos] & 0xFF, StandardCharsets.US_ASCII));
            pos += 1 + (buf[pos] & 0xFF);
        }
        return name.toString();
    }

    private static int u16(byte[] buf, int pos) {
        return ((buf[pos] & 0xFF) << 8) | (buf[pos + 1] & 0xFF);
    }

    private static void writeU16(ByteArrayOutputStream out, int value) {
        out.write(value >> 8);
        out.write(value);
    }
}
