// Stand-in for AnyThink's ATInterstitialAutoAd: auto-loading reports no fill, so no placement is ever ready.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public final class ATInterstitialAutoAd {
    private static final Map<String, Map<String, Object>> localExtras = new HashMap<>();

    private ATInterstitialAutoAd() {
    }

    public static synchronized void setLocalExtra(String placementId, Map<String, Object> extra) {
        // The extras are copied and kept, but nothing here reads them; the SDK applies them to
        // that placement's loads.
        localExtras.put(placementId, new HashMap<>(extra));
    }

    /** Starts auto-loading the placements; each load is answered with "no fill" on the main thread. */
    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        for (String placementId : placementIds) {
            main.post(() -> {
                if (listener != null) {
                    listener.onInterstitialAutoLoadFail(placementId, new AdError("4001", "No fill for placement " + placementId));
                }
            });
        }
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
    }
}
