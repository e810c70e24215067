// Stand-in for the GDT SDK's SDKStatus.
package com.qq.e.comm.managers.status;

public final class SDKStatus {
    private SDKStatus() {}

    public static String getIntegrationSDKVersion() { return "4.670.1540"; }
}
