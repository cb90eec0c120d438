// Stand-in for AnyThink's ATSplashAdExtraInfo (extra data handed to onAdDismiss).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
