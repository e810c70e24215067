// Stand-in for the Alipay SDK's H5 pay page internals (merged into WebClientDelegate kind 1): URL helpers.
package com.google.android.gms.internal.mlkit_vision_common;

import android.app.Activity;

import e0.Tracker;

public final class ba_2 {
    /** The url without its query, for logs. */
    public static String s(String url) {
        if (url == null) return "";
        int q = url.indexOf('?');
        return q < 0 ? url : url.substring(0, q);
    }

    /** Whether the SDK handles the url itself: only the Alipay app scheme, which is absent here. */
    public static boolean h(Activity activity, String url, Tracker tracker) {
        return false;
    }
}
