// Stand-in for AnyThink's ATSplashAd: every load reports no fill, so nothing is ever ready to show.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATSplashAdListener listener;

    /**
     * fetchAdTimeout and context are ignored, so onAdLoadTimeout never fires here; in the AnyThink
     * SDK the timeout, in milliseconds, bounds the load.
     */
    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }

    public boolean isAdReady() {
        return false;
    }

    /** The SDK answers on the main thread; with no ad network behind it the answer is "no fill". */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAdError(new AdError("4001", "No fill for placement " + placementId));
            }
        });
    }

    /** Nothing was loaded, so there is nothing to put into the container. */
    public void show(Activity activity, ViewGroup container) {
    }
}
