/*
 * Lifecycle observer that runs a callback once the activity returns to the foreground after having
 * been stopped. The stopped flag records that an onStop happened, and only an onStart that follows
 * it removes the observer and runs the callback. A start that arrives before any stop is only
 * logged.
 */
package com.mellarel.lumefilm.component.ads;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AdsLogger;

public final class AdsManagerImpl$Launch$1$1$1$listener$1$onAdClick$1 implements DefaultLifecycleObserver {
    public final ComponentActivity activity;

    public final Function0<Unit> callback;

    public boolean stopped;

        public AdsManagerImpl$Launch$1$1$1$listener$1$onAdClick$1(ComponentActivity activity, Function0<Unit> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
        public void onStart(LifecycleOwner owner) {
        AdsLogger.log("Ads Launch onAdClick onStart");
        if (this.stopped) {
            // Detaching before invoking ensures later starts no longer run the callback, so it
            // fires at most once.
            this.activity.getLifecycle().removeObserver(this);
            this.callback.invoke();
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
        public void onStop(LifecycleOwner lifecycleOwner) {
        AdsLogger.log("Ads Launch onAdClick onStop");
        this.stopped = true;
    }
}
