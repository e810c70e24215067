// Stand-in for the UMeng crash SDK (com.umeng.umsdk:apm): keeps the one switch the app sets.
package com.umeng.umcrash;

public final class UMCrash {
    public static volatile boolean killProcessAfterCrash = true;

    private UMCrash() {}

    /**
     * Only stores the switch; no crash handling is installed here.
     */
    public static void enableKillProcessAfterCrash(boolean enable) {
        killProcessAfterCrash = enable;
    }
}
