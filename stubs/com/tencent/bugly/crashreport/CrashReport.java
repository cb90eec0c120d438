// Stand-in for Tencent Bugly's CrashReport: keeps the app id, strategy and ids it is given; no crash is collected or sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private static volatile String appId;
    private static volatile boolean debug;
    private static volatile UserStrategy strategy;
    private static volatile boolean developmentDevice;
    private static volatile String deviceId;
    private static volatile String userId;

    private CrashReport() {
    }

    /**
     * Only keeps the values, while Bugly's init also installs its own handler for uncaught
     * exceptions, which nothing here does.
     */
    public static void initCrashReport(Context context, String id, boolean isDebug, UserStrategy userStrategy) {
        appId = id;
        debug = isDebug;
        strategy = userStrategy;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void setDeviceId(Context context, String id) {
        deviceId = id;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static class UserStrategy {
        private String appChannel;

        public UserStrategy(Context context) {
        }

        public synchronized UserStrategy setAppChannel(String channel) {
            appChannel = channel;
            return this;
        }
    }
}
