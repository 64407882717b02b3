/*
 * Listener that CloseAllAboveTalkingActivityReceiver calls once for each broadcast it receives.
 */
package com.ixronor.selvetor.myinterface;

public interface CloseAllAboveTalkingActivityListener {
    void closeActivity();

}
