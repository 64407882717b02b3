// Stand-in for the Meizu push SDK (com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus): a status the receiver
// only logs.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
