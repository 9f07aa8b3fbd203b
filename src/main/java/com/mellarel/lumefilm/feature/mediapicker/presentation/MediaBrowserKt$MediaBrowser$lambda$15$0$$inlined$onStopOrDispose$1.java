/*
 * Holds the media browser view model and, when the lifecycle stop-or-dispose effect runs, sends it
 * the pause action, so playback is paused through the view model's own action handling rather than
 * by touching the player here.
 */
package com.mellarel.lumefilm.feature.mediapicker.presentation;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import unnamed.PauseAction;

public final class MediaBrowserKt$MediaBrowser$lambda$15$0$$inlined$onStopOrDispose$1
        implements LifecycleStopOrDisposeEffectResult {
    public final MediaBrowserViewModel viewModel;

    public MediaBrowserKt$MediaBrowser$lambda$15$0$$inlined$onStopOrDispose$1(LifecycleStartStopEffectScope scope,
            MediaBrowserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Pauses playback when the lifecycle stops or the effect leaves composition.
    @Override
    public final void runStopOrDisposeEffect() {
        viewModel.handleAction(PauseAction.INSTANCE);
    }
}
