// Stand-in for the Tencent GDT (Youlianghui) SDK entry point com.qq.e.comm.managers.GDTAdSdk.
// It keeps the app id, reports start on the main thread; its ad loads never fill.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();
        void onStartFailed(Exception e);
    }

    private static String appId;
    private static volatile boolean started;
    private static final GDTAdManager manager = new GDTAdManager();

    private GDTAdSdk() {}

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appId == null || appId.isEmpty()) {
                listener.onStartFailed(new IllegalStateException("app id empty"));
            } else {
                started = true;
                listener.onStartSuccess();
            }
        });
    }

    public static boolean isStarted() { return started; }

    public static GDTAdManager getGDTAdManger() { return manager; }
}
