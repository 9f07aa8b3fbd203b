/*
 * Implements LifecyclePauseOrDisposeEffectResult with a pause-or-dispose effect that does nothing.
 */
package com.mellarel.lumefilm.feature.camera.presentation

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

class CameraPauseOrDisposeResult1 :
    LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
    }

}
