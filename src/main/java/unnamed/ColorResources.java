/*
 * Re-exports four colour resource ids under constant names, so code can use them from this
 * package.
 */
package unnamed;

import com.bravebex.dzswgrfp.R;

/**
 * Colour ids of the app, as aapt numbers them.
 */
public abstract class ColorResources {
  public static final int color_error = R.color.color_error;
  public static final int color_primary = R.color.color_primary;
  public static final int color_text = R.color.color_text;
  public static final int d8_10 = R.color.d8_10;
}
