// Stand-in for the Pangle SDK's TTCustomController: the privacy switches the host app hands the SDK.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public String getDevOaid() { return null; }
}
