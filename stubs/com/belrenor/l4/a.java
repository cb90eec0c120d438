// Stand-in for an internal class of the app's ad SDK (com.belrenor, shipped renamed): without the SDK there is nothing to run.
package com.belrenor.l4;

public class a {
    /** The SDK's deferred call on an instance with a text; does nothing here. */
    public static void c(a target, String text) {
    }
}
