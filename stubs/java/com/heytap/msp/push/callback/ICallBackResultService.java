// Stand-in for the Heytap/OPPO push SDK (com.heytap.msp.push.callback.ICallBackResultService): the callback of
// HeytapPushManager.register; code 0 is success.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    void onRegister(int responseCode, String registerID);
}
