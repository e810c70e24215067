// Stand-in for the Pangle / GroMore SDK entry point com.bytedance.sdk.openadsdk.TTAdSdk.
// It keeps the config, reports start on the main thread and hands out ad loaders that never fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    private static TTAdConfig config;
    private static Context appContext;
    private static volatile boolean ready;
    private static final TTAdManager manager = new TTAdManager();

    private TTAdSdk() {}

    public static void init(Context context, TTAdConfig cfg) {
        config = cfg;
        appContext = context.getApplicationContext();
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null || config.appId == null || config.appId.isEmpty()) {
                callback.fail(4000, "init not called or app id empty");
            } else {
                ready = true;
                if (config.useMediation) MediationAdapters.load(appContext, config);
                callback.success();
            }
        });
    }

    public static boolean isSdkReady() { return ready; }

    public static TTAdManager getAdManager() { return manager; }
}
