// Stand-in for the Huawei HMS Push SDK (com.huawei.hms.push.RemoteMessage): a downstream message;
// the app only checks it for null.
package com.huawei.hms.push;

public class RemoteMessage {
}
