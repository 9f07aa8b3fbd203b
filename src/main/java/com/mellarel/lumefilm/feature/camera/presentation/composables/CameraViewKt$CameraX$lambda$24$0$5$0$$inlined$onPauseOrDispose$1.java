/*
 * Pause-or-dispose result with an empty body, so pausing or leaving composition runs no cleanup.
 */
package com.mellarel.lumefilm.feature.camera.presentation.composables;

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;

public final class CameraViewKt$CameraX$lambda$24$0$5$0$$inlined$onPauseOrDispose$1 implements
    LifecyclePauseOrDisposeEffectResult {
  @Override
  public void runPauseOrOnDisposeEffect() {
  }
}
