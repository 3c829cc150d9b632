// Stand-in for the Getui push SDK's service manager: only the static context, which
// PushManager.initialize sets to the application context.
package com.igexin.sdk;

import android.content.Context;

public class GTServiceManager {
    public static Context context;
}
