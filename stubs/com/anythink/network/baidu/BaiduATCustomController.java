// Stand-in for the privacy controller type that AnyThink's Baidu adapter takes; the app's controller extends it.
package com.anythink.network.baidu;

public abstract class BaiduATCustomController {
}
