/*
 * Reports whether an advertising identifier source is available, and starts an identifier fetch
 * off the calling thread. isSupported asks the HMS AdvertisingIdClient first and then tries
 * package lookups; any exception turns into false. fetchIds does nothing without a Context, and
 * otherwise runs an ExecutorTask holding this object and the callback on a new single-thread
 * executor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.util.concurrent.Executors;

public final class AdIdAvailability implements IdSupplier {
    /**
     * Bound to the main looper when the object is built, so anything posted through it runs on the
     * UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context mContext;

	public AdIdAvailability(Context context) {
		super();
		this.mContext = context;
	}

    @Override
    public final boolean isSupported() {
        if (this.mContext == null) {
            return false;
        }

        try {
            if (AdvertisingIdClient.isAdvertisingIdAvailable(this.mContext)) {
                return true;
            }

			PackageManager packageManager = this.mContext.getPackageManager();
			if (packageManager.getPackageInfo("", 0) != null) {
				return true;
			}
			if (packageManager.getPackageInfo("", 0) != null) {
				return true;
			}
			return packageManager.getPackageInfo("", 0) != null;
		} catch (Exception ignore) {
        }

        return false;
    }

    @Override
    public final void fetchIds(ImageEngineHolder callback) {
        if (this.mContext == null) {
            return;
        }

        Executors.newSingleThreadExecutor().execute(new ExecutorTask(2, this, callback));
    }

}
