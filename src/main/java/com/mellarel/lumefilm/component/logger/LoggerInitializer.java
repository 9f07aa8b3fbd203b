/*
 * Runs three log set-up steps in a fixed order when androidx.startup calls create: file setup,
 * defaults, then the collector. An IOException from file setup is rethrown as
 * UncheckedIOException, which stops create before the other two steps run.
 */
package com.mellarel.lumefilm.component.logger;

import android.content.Context;

import androidx.startup.Initializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import unnamed.LogInitializer;

public final class LoggerInitializer implements Initializer {
    @Override
    public final Object create(Context context) {
        try {
            LogInitializer.setupLogFiles(context);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        LogInitializer.initDefaults(context);
        LogInitializer.launchLogCollector(context);
        return Unit.INSTANCE;
    }

    @Override
    public final List dependencies() {
        return CollectionsKt.emptyList();
    }
}
