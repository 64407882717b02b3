/*
 * Maps the active network reported by ConnectivityManager to one of three EntityUtils constants:
 * none, mobile, or anything else.
 */
package com.ixronor.selvetor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetUtils {

    /**
     * @return EntityUtils.NETWORK_WIFI(29)：WIFI（或有线等非移动网络），
     * EntityUtils.NETWORK_MOBILE(30)：移动网络，EntityUtils.NETWORK_NONE(31)：无网络
     */
    public static int getNetWorkState(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that exists but is still connecting or is disconnected counts as no network.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return EntityUtils.NETWORK_NONE;
        }
        // Only TYPE_MOBILE is singled out, so an Ethernet link falls through to NETWORK_WIFI.
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return EntityUtils.NETWORK_MOBILE;
        }
        return EntityUtils.NETWORK_WIFI;
    }
}
