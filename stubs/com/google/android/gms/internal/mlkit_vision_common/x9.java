// Stand-in for the Alipay SDK's H5 pay page internals (merged into WebClientDelegate kind 1): its log.
package com.google.android.gms.internal.mlkit_vision_common;

import android.util.Log;

public final class x9 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(Throwable t) {
        Log.w("mspl", t);
    }
}
