// Stand-in for GroMore's MediationAdEcpmInfo; ecpm is a decimal string in fen per thousand shows.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String ecpm;

    public MediationAdEcpmInfo(String ecpm) { this.ecpm = ecpm; }

    public String getEcpm() { return ecpm; }
}
