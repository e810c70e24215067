// Stand-in for the Pangle / GroMore (CSJ) SDK's com.bytedance.sdk.openadsdk.TTAdConfig: the init settings.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public final class TTAdConfig {
    public final String appId;
    public final boolean useMediation;
    public final boolean debug;
    public final TTCustomController customController;
    public final MediationConfig mediationConfig;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        useMediation = b.useMediation;
        debug = b.debug;
        customController = b.customController;
        mediationConfig = b.mediationConfig;
    }

    public static final class Builder {
        private String appId;
        private boolean useMediation;
        private boolean debug;
        private TTCustomController customController;
        private MediationConfig mediationConfig;

        public Builder appId(String id) { appId = id; return this; }
        public Builder useMediation(boolean on) { useMediation = on; return this; }
        public Builder customController(TTCustomController c) { customController = c; return this; }
        public Builder setMediationConfig(MediationConfig c) { mediationConfig = c; return this; }
        public Builder debug(boolean on) { debug = on; return this; }
        public TTAdConfig build() { return new TTAdConfig(this); }
    }
}
