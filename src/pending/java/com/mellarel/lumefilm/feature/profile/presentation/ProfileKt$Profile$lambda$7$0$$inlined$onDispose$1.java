/*
 * A disposable effect result that keeps the snapshot list and mutable state it was built with.
 * When disposed, it passes both to ProfileEffects.release.
 */
package com.mellarel.lumefilm.feature.profile.presentation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import unnamed.ProfileEffects;

public final class ProfileKt$Profile$lambda$7$0$$inlined$onDispose$1 implements DisposableEffectResult {
    public final SnapshotStateList list;
    public final MutableState state;

    public ProfileKt$Profile$lambda$7$0$$inlined$onDispose$1(final SnapshotStateList list, final MutableState state) {
        this.list = list;
        this.state = state;
    }

    @Override
    public final void dispose() {
        // Compose calls this when the effect leaves composition or its keys change.
        ProfileEffects.release(this.list, this.state);
    }
}
