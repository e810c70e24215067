// Stand-in for the Pangle / GroMore ad loader TTAdNative. Every request is counted in
// requestedCodeIds and answered on the main thread with "no fill" (the stand-in serves no ads;
// full-screen requests go through the GDT adapter first, which has none either).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TTAdNative {
    /** Code ids of all ads asked for, in order, as "type:codeId". */
    public static final List<String> requestedCodeIds = Collections.synchronizedList(new ArrayList<>());
    static final int NO_FILL = 20001;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private String noFill(String type, AdSlot slot) {
        requestedCodeIds.add(type + ":" + slot.getCodeId());
        return TTAdSdk.isSdkReady() ? "no fill" : "sdk not ready";
    }

    /**
     * Unlike the Pangle SDK, which fails the load once timeoutMs runs out, this stub ignores
     * timeoutMs.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        String msg = noFill("splash", slot);
        main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, msg)));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        String msg = noFill("reward", slot);
        main.post(() -> listener.onError(NO_FILL, msg));
    }

    /** Full-screen / interstitial: the GDT adapter is asked when one is ready, else no fill. */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        String msg = noFill("fullscreen", slot);
        if (!MediationAdapters.requestInterstitial(context, slot.getCodeId(), listener::onError)) {
            main.post(() -> listener.onError(NO_FILL, msg));
        }
    }
}
