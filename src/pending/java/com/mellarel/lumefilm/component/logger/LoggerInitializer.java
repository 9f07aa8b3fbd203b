package com.mellarel.lumefilm.component.logger;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

import unnamed.EmptyList2;
import unnamed.LogInitializer;
import unnamed.Unit;

/**
 * Sets up log files, then the defaults, then starts the collector. UncaughtExceptionInitializer
 * depends on this, so it runs first.
 */
public final class LoggerInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        LogInitializer.setupLogFiles(context);
        LogInitializer.initDefaults(context);
        LogInitializer.launchLogCollector(context);
        return Unit.INSTANCE;
    }

    @Override
    public final List dependencies() {
        return EmptyList2.INSTANCE;
    }
}
