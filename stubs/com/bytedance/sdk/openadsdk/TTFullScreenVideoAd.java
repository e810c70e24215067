// Stand-in for the Pangle SDK's TTFullScreenVideoAd (GroMore's interstitial / full-screen video).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface TTFullScreenVideoAd {
    /**
     * Pangle's listener also declares onAdVideoBarClick, onVideoComplete and onSkippedVideo; this
     * stub keeps only show and close.
     */
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdClose();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
    void showFullScreenVideoAd(Activity activity);
    MediationBaseManager getMediationManager();
}
