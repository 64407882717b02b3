// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.notification.PushNotificationBuilder): keeps the
// status bar icon the receiver sets.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {

    private int statusBarIcon;

    public void setStatusBarIcon(int statusBarIcon) {
        this.statusBarIcon = statusBarIcon;
    }
}
