package com.ixronor.selvetor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * IPC中的服务端
 */

public class RemoteService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
