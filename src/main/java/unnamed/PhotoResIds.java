/*
 * Re-exports the raw resource id idphoto_specs from the app's R class as a plain constant.
 */
package unnamed;

import com.bravebex.dzswgrfp.R;

/**
 * Raw resource ids of the app, as aapt numbers them.
 */
public abstract class PhotoResIds {
  public static final int idphoto_specs = R.raw.idphoto_specs;
}
