/*
 * Sends a DNS query over one UDP socket, and run, on its own thread, waits for a single reply.
 * Until send sets isWaiting, run drops any datagram that arrives. After that it broadcasts the
 * first reply, or a "mxFailed" flag on the next receive timeout, as a package-limited "udpRcvMsg"
 * intent, and then ends. Calling setUdpLife(false) closes the socket, which makes the blocked
 * receive throw and stops the loop.
 */
package com.ixronor.selvetor.socket;

import android.content.Context;
import android.content.Intent;

import com.ixronor.selvetor.utils.MLog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 用UDP向DNS服务器查询MX记录，收到回复后广播"udpRcvMsg"给UDPReceiver；超时则广播"mxFailed"
 */
public class UDPClient implements Runnable {
    private final String TAG = "UDPClient";
    private static final int TIMEOUT = 5000; //等待DNS回复的时间（毫秒）

    private final Context mContext;
    private DatagramSocket mSocket;
    /**
     * Loop flag for run; it is cleared after one reply or timeout, by setUdpLife(false), or when
     * the socket cannot be created.
     */
    private volatile boolean udpLife = true;
    private volatile boolean isWaiting = false; //已发出查询，在等回复

    public UDPClient(Context context) {
        mContext = context;
        try {
            mSocket = new DatagramSocket();
            mSocket.setSoTimeout(TIMEOUT);
        } catch (SocketException e) {
            MLog.e(TAG, "DatagramSocket : " + e.toString());
            udpLife = false;
        }
    }

    /**
     * Closing here unblocks a receive in progress with an exception, and run then breaks out of
     * its loop.
     */
    public void setUdpLife(boolean udpLife) {
        this.udpLife = udpLife;
        if (!udpLife && mSocket != null) {
            mSocket.close();
        }
    }

    //DNS服务器的端口，默认53；测试时用系统属性selvetor.dns.port指向本机的DNS应答器
    private static int dnsPort() {
        // Integer.getInteger returns 53 when the property is absent or not an integer.
        return Integer.getInteger("selvetor.dns.port", 53);
    }

    public void send(byte[] query, String dnsServerIp) {
        // Stays silent when the constructor failed to create the socket; lookup and send errors
        // below are only logged.
        if (mSocket == null) return;
        try {
            InetAddress dnsServer = InetAddress.getByName(dnsServerIp);
            mSocket.send(new DatagramPacket(query, query.length, dnsServer, dnsPort()));
            MLog.d(TAG, "send query to " + dnsServerIp + ":" + dnsPort());
        } catch (IOException e) {
            MLog.e(TAG, "send : " + e.toString());
        }
        isWaiting = true; //发送失败也等到超时，再广播mxFailed
    }

    @Override
    public void run() {
        if (mSocket == null) return;
        // DatagramSocket cuts a reply longer than 1024 bytes to the buffer size.
        byte[] buf = new byte[1024];
        DatagramPacket packet = new DatagramPacket(buf, buf.length);
        while (udpLife) {
            try {
                mSocket.receive(packet);
                // Datagrams that arrive before a query is sent are dropped, and the loop keeps
                // receiving.
                if (!isWaiting) continue;
                // Copies only the received length, because the reused buffer may hold stale bytes
                // beyond it.
                byte[] dnsbyte = Arrays.copyOf(packet.getData(), packet.getLength());
                Intent intent = new Intent("udpRcvMsg");
                intent.setPackage(mContext.getPackageName());
                // ISO-8859-1 maps each byte to one char, so this string is as long as dnsbyte.
                intent.putExtra("udpRcvMsg", new String(dnsbyte, StandardCharsets.ISO_8859_1));
                intent.putExtra("dnsbytelen", dnsbyte.length);
                intent.putExtra("dnsbyte", dnsbyte);
                mContext.sendBroadcast(intent);
                // One reply ends the loop, so each client handles a single query.
                udpLife = false;
            } catch (SocketTimeoutException e) {
                // A timeout before any query is sent is ignored, so the thread keeps waiting in
                // five-second rounds.
                if (isWaiting && udpLife) {
                    MLog.d(TAG, "no DNS reply in " + TIMEOUT + " ms");
                    Intent intent = new Intent("udpRcvMsg");
                    intent.setPackage(mContext.getPackageName());
                    intent.putExtra("mxFailed", true);
                    mContext.sendBroadcast(intent);
                    udpLife = false;
                }
            } catch (IOException e) {
                //setUdpLife(false)关闭了socket
                break;
            }
        }
        mSocket.close();
    }
}
