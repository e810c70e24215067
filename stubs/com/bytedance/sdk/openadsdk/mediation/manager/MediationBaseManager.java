// Stand-in for GroMore's MediationBaseManager: facts about the ad just shown.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();
}
