// Stand-in for the privacy controller type that AnyThink's Kuaishou adapter takes; the app's controller extends it.
package com.anythink.network.ks;

public abstract class KSATCustomController {
}
