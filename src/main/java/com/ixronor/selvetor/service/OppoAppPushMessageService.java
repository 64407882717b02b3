/*
 * Receives data messages from the OPPO push library. After the base class processes each message,
 * its content string is handed to OppoMessageDispatcher together with the context.
 */
package com.ixronor.selvetor.service;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.ixronor.selvetor.utils.OppoMessageDispatcher;

public class OppoAppPushMessageService extends DataMessageCallbackService {

    private final String TAG = "OppoAppPushMessageService";

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        OppoMessageDispatcher.dispatch(context, dataMessage.getContent());
    }
}
