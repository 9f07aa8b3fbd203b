package com.mellarel.lumefilm;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

import unnamed.ActivityLifecycleHandler;
import unnamed.AdHolder;
import unnamed.EmptyList2;
import unnamed.MutableStateFlow;
import unnamed.StateFlowFactory;
import unnamed.Unit;

/**
 * App Startup initializer. It registers an activity lifecycle handler that shares a fresh holder
 * and a state flow starting at false.
 */
public final class WorkManagerInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        AdHolder holder = new AdHolder();
        MutableStateFlow stateFlow = StateFlowFactory.create(Boolean.FALSE);
        ActivityLifecycleHandler adapter = new ActivityLifecycleHandler(holder, context, stateFlow);
        // Lifecycle callbacks can only be registered on the Application, so the application
        // context is cast to it.
        Context context2 = context.getApplicationContext();
        ((Application) context2).registerActivityLifecycleCallbacks(adapter);
        return Unit.INSTANCE;
    }

    @Override
    public final List dependencies() {
        // With no dependencies, App Startup may run this in any order relative to other
        // initializers.
        return EmptyList2.INSTANCE;
    }
}
