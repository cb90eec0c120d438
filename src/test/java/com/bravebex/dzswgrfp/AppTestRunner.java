package com.bravebex.dzswgrfp;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric with the host pieces the app's start needs: the Android keystore stand-in (installed
 * before Robolectric creates the application) and the backend address pointed at this machine
 * (a closed local port unless "backend.base.url" is already set), so no run calls the real
 * backend.
 */
public class AppTestRunner extends RobolectricTestRunner {
  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
    AndroidKeyStoreShim.install();
    if (System.getProperty("backend.base.url") == null) {
      System.setProperty("backend.base.url", "http://127.0.0.1:9");
    }
  }
}
