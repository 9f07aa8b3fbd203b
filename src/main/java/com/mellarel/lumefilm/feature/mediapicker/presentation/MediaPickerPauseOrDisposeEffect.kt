/*
 * Supplies a lifecycle pause-or-dispose effect result whose cleanup callback does nothing.
 */
package com.mellarel.lumefilm.feature.mediapicker.presentation

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

class MediaPickerPauseOrDisposeEffect : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() = Unit
}
