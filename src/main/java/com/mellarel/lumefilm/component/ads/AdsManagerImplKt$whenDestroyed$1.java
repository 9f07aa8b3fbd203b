/*
 * Runs a given action once, when the watched owner's lifecycle is destroyed, and detaches itself
 * first so it does not stay registered on that lifecycle.
 */
package com.mellarel.lumefilm.component.ads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdsManagerImplKt$whenDestroyed$1 implements DefaultLifecycleObserver {
    public final LifecycleOwner owner;

    public final Function0<Unit> onDestroyAction;

        public AdsManagerImplKt$whenDestroyed$1(LifecycleOwner lifecycleOwner, Function0<Unit> function0) {
        super();
        this.owner = lifecycleOwner;
        this.onDestroyAction = function0;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
        public void onDestroy(LifecycleOwner owner) {
        // Removes itself from the owner captured at construction, not from the callback argument,
        // and does so before the action runs.
        this.owner.getLifecycle().removeObserver(this);
        this.onDestroyAction.invoke();
    }

}
