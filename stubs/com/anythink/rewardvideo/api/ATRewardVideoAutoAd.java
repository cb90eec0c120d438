// Stand-in for AnyThink's ATRewardVideoAutoAd: loads report no fill, nothing is ready and no reward is ever granted.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public final class ATRewardVideoAutoAd {
    private ATRewardVideoAutoAd() {
    }

    /** Starts auto-loading the placements; each load is answered with "no fill" on the main thread. */
    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        for (String placementId : placementIds) {
            main.post(() -> {
                if (listener != null) {
                    listener.onRewardVideoAutoLoadFail(placementId, new AdError("4001", "No fill for placement " + placementId));
                }
            });
        }
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    /** Nothing is ever loaded, so nothing is shown and no reward is granted. */
    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
    }
}
