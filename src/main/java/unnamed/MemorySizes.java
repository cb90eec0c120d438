/*
 * Splits the app's memory budget into byte sizes for an array pool, a bitmap pool and a memory
 * cache, all fixed at construction. The budget is 40% of the memory class (33% on low-RAM
 * devices), minus the array pool. Pool and cache get their screen-based targets when both fit;
 * otherwise they share the budget in the ratio 2 : memoryCacheScreens.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizes {
    private static final String TAG = "MemorySizeCalculator";
	public final int arrayPoolSizeBytes;
	public final int bitmapPoolSizeBytes;
	public final int memoryCacheSizeBytes;

    public MemorySizes(MemorySizesBuilder builder) {
        Context context = builder.context;
        ActivityManager activityManager = builder.activityManager;
		this.arrayPoolSizeBytes = activityManager.isLowRamDevice() ? 2048 * 1024 : 4096 * 1024;
		int maxSize = Math.round((float) ((activityManager.getMemoryClass() * 1024) * 1024) * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        DisplayMetrics displayMetrics = (DisplayMetrics) builder.screenDimensions.displayMetrics;
        // One screen at four bytes per pixel: 1080x1920 gives 1080*4*1920 = 8294400.
        float screenSize = (float) ((displayMetrics.widthPixels * 4) * displayMetrics.heightPixels);
        int targetMemoryCacheSize = Math.round(screenSize * builder.memoryCacheScreens);
        int targetBitmapPoolSize = Math.round(screenSize * 2.0f);
		int memorySize = maxSize - this.arrayPoolSizeBytes;
        if (targetBitmapPoolSize + targetMemoryCacheSize <= memorySize) {
            this.bitmapPoolSizeBytes = targetBitmapPoolSize;
			this.memoryCacheSizeBytes = targetMemoryCacheSize;
		} else {
            // Example: memoryClass 32 on a low-RAM device gives maxSize 11072963 and memorySize
            // 8975811; with 2 cache screens partSize is 2243952.75, so pool and cache each get
            // 4487906 bytes.
            float partSize = ((float) memorySize) / (builder.memoryCacheScreens + 2.0f);
			this.bitmapPoolSizeBytes = Math.round(partSize * 2.0f);
			this.memoryCacheSizeBytes = Math.round(partSize * builder.memoryCacheScreens);
		}
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Formatter.formatFileSize(context, (long) this.bitmapPoolSizeBytes);
            Formatter.formatFileSize(context, (long) this.memoryCacheSizeBytes);
            Formatter.formatFileSize(context, (long) this.arrayPoolSizeBytes);
            Formatter.formatFileSize(context, (long) maxSize);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
	}
}
