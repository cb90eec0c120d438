// Stand-in for the privacy controller type that AnyThink's Pangle (toutiao) adapter takes; the app's controller extends it.
package com.anythink.network.toutiao;

public abstract class TTATCustomController {
}
