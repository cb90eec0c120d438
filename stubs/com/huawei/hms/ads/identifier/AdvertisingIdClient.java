// Stand-in for Huawei's ads identifier client (HMS): no advertising identifier is available here.
package com.huawei.hms.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        // Always false here, while the HMS client answers true where the device's HMS Core can
        // supply the identifier.
        return false;
    }
}
