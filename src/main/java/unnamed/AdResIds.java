/*
 * Re-exports ResourceIds.native_ad_view so that callers can reach it through AdResIds.
 */
package unnamed;

/**
 * Ids of the ad views, as the app's resources number them.
 */
public abstract class AdResIds {
  public static final int native_ad_view = ResourceIds.native_ad_view;
}
