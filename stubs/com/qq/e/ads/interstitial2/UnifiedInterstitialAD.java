// Stand-in for the GDT SDK's UnifiedInterstitialAD: the load is answered on the main thread with
// "no ad" (error 5004), or "not started" (2003) before GDTAdSdk.start succeeded.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadFullScreenAD() {
        AdError error = GDTAdSdk.isStarted() ? new AdError(5004, "no ad for " + posId) : new AdError(2003, "sdk not started");
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(error));
    }

    /** Shows the loaded ad; the stand-in never has one, so nothing shows. */
    public void showFullScreenAD(Activity activity) {}
}
