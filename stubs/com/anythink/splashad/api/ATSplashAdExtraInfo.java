// Stand-in for the AnyThink/TopOn ad SDK (not served on Maven Central): no ad network is reached,
// so no splash ad is shown or dismissed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
