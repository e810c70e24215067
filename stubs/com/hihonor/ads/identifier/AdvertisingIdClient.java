// Stand-in for the Honor ads identifier SDK (com.hihonor.ads.identifier). It asks the Honor
// advertising-id service; where that is not installed (any non-Honor device) it throws, as the SDK does.
package com.hihonor.ads.identifier;

import android.content.Context;
import android.content.pm.PackageManager;
import java.io.IOException;

public final class AdvertisingIdClient {
    static final String SERVICE_PACKAGE = "com.hihonor.id";

    public static final class Info {
        public String id;
        public boolean isLimit;
    }

    private AdvertisingIdClient() {}

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        try {
            context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IOException("Honor advertising id service not available");
        }
        // This stub never returns an id, even when the service package is installed, whereas the
        // Honor SDK binds the service and returns its id.
        throw new IOException("Honor advertising id service did not answer");
    }
}
