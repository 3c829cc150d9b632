// Stand-in for the Getui push SDK's service: an empty Service (no push server is reached). Push messages
// reach the app's service.PushReceiver as broadcasts with the extras "action" (10001 payload, 10002 client
// id), "payload" (byte[] JSON), "taskid", "messageid" and "clientid".
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
