/*
 * Robolectric calls onSetupApplicationState before the application is set up; because install is
 * idempotent, repeated calls keep the one provider.
 */
package com.bravebex.dzswgrfp;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric plugin (found through META-INF/services, so every Robolectric run gets it): before
 * the application is created it installs the Android keystore stand-in and points the backend
 * address at this machine (a closed local port unless "backend.base.url" is set), so no run calls
 * the real backend.
 */
public final class HostSetupPlugin implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    AndroidKeyStoreShim.install();
    // Set only when absent, so a backend.base.url given on the command line wins.
    if (System.getProperty("backend.base.url") == null) {
      System.setProperty("backend.base.url", "http://127.0.0.1:9");
    }
  }
}
