/*
 * Registers one ActivityLifecycleHandler on the application when androidx.startup calls create.
 * The handler gets a new AdHolder, the context and a state flow that starts at false. create
 * returns Unit, and the empty dependency list means no other initializer has to run first.
 */
package com.mellarel.lumefilm;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.ActivityLifecycleHandler;
import unnamed.AdHolder;

public final class WorkManagerInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        AdHolder holder = new AdHolder();
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        ActivityLifecycleHandler adapter = new ActivityLifecycleHandler(holder, context, stateFlow);
        // The cast below needs the application context to be an Application; otherwise it throws
        // ClassCastException.
        Context context2 = context.getApplicationContext();
        ((Application) context2).registerActivityLifecycleCallbacks(adapter);
        return Unit.INSTANCE;
    }

    @Override
    public final List dependencies() {
        return CollectionsKt.emptyList();
    }
}
