// Stand-in for the UMeng SDK's UMUtils: reads the channel from the UMENG_CHANNEL meta-data of the
// application, as the SDK does.
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class UMUtils {
    private UMUtils() {}

    public static String getChannelByXML(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get("UMENG_CHANNEL");
                if (value != null) return value.toString();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
