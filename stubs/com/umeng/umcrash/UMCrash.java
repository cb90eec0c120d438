// Stand-in for Umeng APM's UMCrash: keeps the kill-after-crash setting; no crash is collected or sent.
package com.umeng.umcrash;

public final class UMCrash {
    private static volatile boolean killProcessAfterCrash = true;

    private UMCrash() {
    }

    public static void enableKillProcessAfterCrash(boolean enable) {
        killProcessAfterCrash = enable;
    }
}
