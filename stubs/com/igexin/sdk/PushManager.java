// Stand-in for the Getui push SDK's PushManager: reaches no push server, so there is no client id (null) and
// feedback is not sent (false); initialize only sets GTServiceManager.context to the application context.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> serviceClass) {
        GTServiceManager.context = context.getApplicationContext();
    }

    /**
     * Always null here; the Getui SDK returns the client id once registered.
     */
    public String getClientid(Context context) {
        return null;
    }

    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return false;
    }
}
