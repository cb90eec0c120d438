/*
 * A plain RobolectricTestRunner subclass that adds nothing, so tests get the same host setup from
 * the plugin whichever of the two runners they name.
 */
package com.bravebex.dzswgrfp;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric for the app's tests. The host setup (Android keystore stand-in, backend address on
 * this machine) is done for every Robolectric run by HostSetupPlugin; this runner is kept so tests
 * can name the app's runner.
 */
public class AppTestRunner extends RobolectricTestRunner {
  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }
}
