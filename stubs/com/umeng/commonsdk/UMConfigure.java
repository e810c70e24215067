// Stand-in for the UMeng analytics SDK (com.umeng.umsdk:common): keeps the calls the app makes and
// records whether the SDK was pre-initialised and initialised; it sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    public static volatile String appKey;
    public static volatile String channel;
    public static volatile boolean preInited;
    public static volatile boolean inited;
    public static volatile boolean logEnabled;

    private UMConfigure() {}

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        preInited = true;
    }

    /**
     * Only sets the flag; UMeng's init starts its statistics collection and reporting, while this
     * stub starts nothing.
     */
    public static void init(Context context, int deviceType, String pushSecret) {
        inited = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
