// Stand-in for AnyThink's ATNative loader: every request reports no fill.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        // Nothing here reads these extras; the SDK passes them to the request that makeAdRequest
        // makes.
        localExtra.putAll(extra);
    }

    /** The answer comes on the main thread; with no ad network behind it, it is "no fill". */
    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(new AdError("4001", "No fill for placement " + placementId));
            }
        });
    }
}
