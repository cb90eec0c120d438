// Stand-in for the AnyThink (TopOn) SDK entry point: keeps the settings it is given; no ad network is behind it.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ATSDK {
    private static final String TAG = "ATSDK";
    private static final Set<String> deniedDeviceInfo = Collections.synchronizedSet(new HashSet<>());
    private static volatile boolean started;
    private static volatile boolean networkLogDebug;
    private static volatile String channel;
    private static volatile String subChannel;
    private static volatile String appId;
    private static volatile String appKey;
    private static volatile Context context;

    private ATSDK() {
    }

    public static void start() {
        started = true;
    }

    public static void init(Context ctx, String id, String key) {
        context = ctx.getApplicationContext();
        appId = id;
        appKey = key;
        if (networkLogDebug) Log.d(TAG, "init appId=" + id + " channel=" + channel + " subChannel=" + subChannel
                + " denied=" + deniedDeviceInfo + " started=" + started);
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public static void setSubChannel(String value) {
        subChannel = value;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /** Logs what is integrated: this stand-in has no ad network adapters. */
    public static void integrationChecking(Context ctx) {
        Log.i(TAG, "integration check: stand-in SDK for " + ctx.getPackageName() + ", no ad network adapters, appId=" + appId);
    }

    /**
     * The keys are only collected here and printed by init's debug log; the AnyThink SDK leaves
     * these device fields out of what it gathers.
     */
    public static void deniedUploadDeviceInfo(String... keys) {
        deniedDeviceInfo.addAll(Arrays.asList(keys));
    }
}
