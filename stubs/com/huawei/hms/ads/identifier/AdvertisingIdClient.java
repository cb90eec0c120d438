// Stand-in for Huawei's ads identifier client: the id is available when the HMS Core OAID service is installed.
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.content.Intent;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE").setPackage("com.huawei.hwid");
        return !context.getPackageManager().queryIntentServices(intent, 0).isEmpty();
    }
}
