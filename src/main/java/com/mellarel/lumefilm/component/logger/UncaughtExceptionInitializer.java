/*
 * Lists LoggerInitializer as its only dependency, so androidx.startup runs the logger set-up
 * first. create then calls AppBootstrap's async init, crash handler install and watchdog start, in
 * that order.
 */
package com.mellarel.lumefilm.component.logger;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import unnamed.AppBootstrap;

public final class UncaughtExceptionInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        AppBootstrap.initAsync(context);
        AppBootstrap.installCrashHandler(context);
        AppBootstrap.startWatchdog();
        return Unit.INSTANCE;
    }

    @Override
    public final List dependencies() {
        return CollectionsKt.listOf(LoggerInitializer.class);
    }
}
