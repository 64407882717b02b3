/*
 * Handles a broadcast that carries a UDP reply. The names decoded from the reply's byte payload
 * are resolved to addresses on a worker thread. The first address that resolves is saved with the
 * socket's port, then used to re-point the shared socket connection and restart it. A broadcast
 * carrying the failure extra instead asks the socket singleton to run its UDP exchange again.
 */
package com.ixronor.selvetor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Message;

import com.ixronor.selvetor.socket.OkSocketInner;
import com.ixronor.selvetor.utils.EntityUtils;
import com.ixronor.selvetor.utils.MLog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * 接收UDP解析结果，解析出IP后重新连接
 */
public class UDPReceiver extends BroadcastReceiver {
    private final String TAG = "UDPReceiver";
    /**
     * Holds the resolved addresses in the order of the input names, with failed lookups left out;
     * only index 0 is used once the loop ends.
     */
    List<String> mIPAddress = new ArrayList<>();

    @Override
    public void onReceive(final Context context, Intent intent) {
        MLog.d("TAG", "************* UDPReceiver *************  onReceive");
        // The two extras are handled as alternatives, and an intent with neither of them does
        // nothing.
        if (intent.hasExtra("udpRcvMsg")) {
            Message message = new Message();
            message.obj = intent.getStringExtra("udpRcvMsg");
            int dnsbytelen = intent.getIntExtra("dnsbytelen", 0);
            byte[] dnsbyte = new byte[dnsbytelen];
            dnsbyte = intent.getByteArrayExtra("dnsbyte");
            EntityUtils.bufferToID(dnsbyte, dnsbyte.length);
            // Each string returned here is later passed to InetAddress.getByName, so it must be a
            // host name or a literal address to resolve.
            String[] mAAddress = EntityUtils.bufferToDomain(dnsbyte, dnsbyte.length);
            for (int i = 0; i < mAAddress.length; i++) {
                MLog.d(TAG, "mAAddress[i] : " + mAAddress[i]);
            }
            getIPAddress(context, mAAddress);
        } else if (intent.hasExtra("mxFailed")) {
            OkSocketInner okSocketInner = OkSocketInner.getInstance();
            okSocketInner.connUDP();
        }
    }

    /**
     * Name lookups block, so they run on a new thread; onReceive returns before any lookup or
     * reconnection has finished.
     */
    private void getIPAddress(Context context, String[] finalAddrass) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                for (int i = 0; i < finalAddrass.length; i++) {
                    InetAddress x = null;
                    try {
                        MLog.d(TAG, "finalAddrass[" + i + "] : " + finalAddrass[i]);
                        x = InetAddress.getByName(finalAddrass[i]);
                        MLog.d(TAG, "x.getHostAddress()[" + i + "] : " + x.getHostAddress());
                        MLog.d(TAG, "x.getHostAddress().length() : " + x.getHostAddress().length());
                        // 前面的域名解析失败时，索引不能超过当前列表长度
                        mIPAddress.add(Math.min(i, mIPAddress.size()), x.getHostAddress());
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                }
                // If every lookup failed, the list stays empty and neither the preferences nor the
                // connection are touched.
                if (mIPAddress.size() > 0) {
                    SharedPreferences mSpSetting_connect_net = context.getSharedPreferences("sp_connect_net", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = mSpSetting_connect_net.edit();
                    edit.putString("ip", mIPAddress.get(0));
                    edit.putInt("port", OkSocketInner.port);
                    // commit writes synchronously on this worker thread, so the ip and port are
                    // stored before the reconnect starts.
                    edit.commit();

                    OkSocketInner mSocketInner = OkSocketInner.getInstance();
                    // initInfo runs before startReconnection so that the reconnect targets the
                    // newly resolved address.
                    mSocketInner.initInfo(mIPAddress.get(0), OkSocketInner.port);
                    mSocketInner.startReconnection();
                }
            }
        });
        t.start();
    }

}
