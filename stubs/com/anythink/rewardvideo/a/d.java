// Stand-in for an internal class of AnyThink's rewarded-video module: no ad SDK runs here, so the call does nothing.
package com.anythink.rewardvideo.a;

import android.content.Context;

public class d {
    /** The SDK's deferred call with a context and a placement text; does nothing here. */
    public static void b(Context context, String text) {
    }
}
