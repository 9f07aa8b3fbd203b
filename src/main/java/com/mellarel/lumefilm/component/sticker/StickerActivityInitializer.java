/*
 * Registers one StickerLifecycleCallbacks on the application when androidx.startup calls create,
 * so it receives activity lifecycle events from then on. It declares no dependencies, and the cast
 * requires the application context to be an Application.
 */
package com.mellarel.lumefilm.component.sticker;

import android.app.Application;
import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import unnamed.StickerLifecycleCallbacks;

public final class StickerActivityInitializer implements Initializer {

    @Override
    public final Object create(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new StickerLifecycleCallbacks());
        return Unit.INSTANCE;
    }

    @Override
    public final List dependencies() {
        return CollectionsKt.emptyList();
    }
}
