/*
 * Turns splash-ad callbacks during launch into one continuation. A dismiss leads to onFinish, a
 * load timeout to onTimeout, and an error or an unready ad to onNotReady. A ready ad is instead
 * published into adState. The shared state.handled flag guards each of these branches, so once a
 * click has taken over, later callbacks only log. The ad itself is read from adHolder, so an empty
 * holder at load time counts as not ready.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import kotlin.jvm.functions.Function0;

public final class SplashAdHandler implements ATSplashAdListener {
    public final AuthContinuationState state;
    public final LifecycleOwner lifecycleOwner;
    public final Function0 onTimeout;
    public final Function0 onNotReady;
    public final MutableState infoState;
    public final ComponentActivity activity;
    public final Function0 onFinish;
    public final AdHolder adHolder;
    public final MutableState adState;

    public SplashAdHandler(AuthContinuationState state, LifecycleOwner lifecycleOwner, Function0 onTimeout, Function0 onNotReady, MutableState infoState, ComponentActivity activity, Function0 onFinish, AdHolder adHolder, MutableState adState) {
        this.state = state;
        this.lifecycleOwner = lifecycleOwner;
        this.onTimeout = onTimeout;
        this.onNotReady = onNotReady;
        this.infoState = infoState;
        this.activity = activity;
        this.onFinish = onFinish;
        this.adHolder = adHolder;
        this.adState = adState;
    }

    @Override
    public final void onAdClick(ATAdInfo info) {
        AdLogger2.log("Ads Launch onAdClick " + this.state.handled);
        // Setting handled first makes every later dismiss, timeout, load or error callback skip
        // its continuation; onFinish is not run here but handed to a ReturnFromAdObserver
        // registered on the activity lifecycle.
        if (!this.state.handled) {
            AuthContinuationState authContinuationState = this.state;
            authContinuationState.handled = true;
            Lifecycle lifecycle = this.activity.getLifecycle();
            ComponentActivity componentActivity = this.activity;
            lifecycle.addObserver(new ReturnFromAdObserver(componentActivity, this.onFinish));
        }
    }

    @Override
    public final void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
        AdLogger2.log("Ads Launch onAdDismiss " + this.state.handled);
        if (!this.state.handled) {
            // Only a dismiss without an earlier click continues; after a click, the lifecycle
            // observer owns onFinish.
            AdLogger2.proceed(this.lifecycleOwner, this.onFinish);
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        AdLogger2.log("Ads Launch onAdLoadTimeout");
        if (!this.state.handled) {
            AdLogger2.proceed(this.lifecycleOwner, this.onTimeout);
        }
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        // This read only feeds the log line; the branch below reads the holder again.
        ATSplashAd loadedAd = (ATSplashAd) this.adHolder.value;
        AdLogger2.log("Ads Launch onAdLoaded " + this.state.handled + " " + isTimeout + " "
                + String.valueOf(loadedAd != null ? Boolean.valueOf(loadedAd.isAdReady()) : null));

        if (!this.state.handled) {
            // A load reported as finishing after the timeout is treated like a timeout, and the ad
            // is not shown.
            if (isTimeout) {
                AdLogger2.proceed(this.lifecycleOwner, this.onTimeout);
            } else {
                ATSplashAd splashAd = (ATSplashAd) this.adHolder.value;
                Boolean ready = splashAd != null ? splashAd.isAdReady() : null;
                // A null holder value and an ad reporting not ready both go to onNotReady; for
                // example, isTimeout false with isAdReady() true sets adState and calls no
                // continuation.
                if (ready == null || !ready.booleanValue()) {
                    AdLogger2.proceed(this.lifecycleOwner, this.onNotReady);
                } else {
                    this.adState.setValue((ATSplashAd) this.adHolder.value);
                }
            }
        }
    }

    @Override
    public final void onAdShow(ATAdInfo info) {
        AdLogger2.log("Ads Launch onAdShow " + String.valueOf(info != null ? Integer.valueOf(info.getNetworkFirmId()) : null));
        // Unlike the other callbacks, this one ignores handled and always updates infoState; a
        // null info clears it.
        this.infoState.setValue(info != null ? AdLogger2.describe(info) : null);
    }

    @Override
    public final void onNoAdError(AdError error) {
        AdLogger2.log("Ads Launch onAdError " + (error != null ? error.getFullErrorInfo() : null));
        if (!this.state.handled) {
            // An error before any click ends the ad attempt through onNotReady, the same path as
            // an unready ad.
            AdLogger2.proceed(this.lifecycleOwner, this.onNotReady);
        }
    }
}
