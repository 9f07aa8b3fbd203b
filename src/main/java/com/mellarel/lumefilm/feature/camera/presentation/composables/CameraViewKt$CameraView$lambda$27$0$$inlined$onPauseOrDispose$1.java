/*
 * Pause-or-dispose result of a lifecycle resume/pause effect. When the lifecycle pauses or the
 * effect leaves composition, it reads the CameraView currently held in the shared state and closes
 * it.
 */
package com.mellarel.lumefilm.feature.camera.presentation.composables;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;

import com.otaliastudios.cameraview.CameraView;

public final class CameraViewKt$CameraView$lambda$27$0$$inlined$onPauseOrDispose$1 implements
    LifecyclePauseOrDisposeEffectResult {
  public final MutableState $cameraViewState$inlined;

  public CameraViewKt$CameraView$lambda$27$0$$inlined$onPauseOrDispose$1(
      LifecycleResumePauseEffectScope $this_onPauseOrDispose, MutableState $cameraViewState) {
    this.$cameraViewState$inlined = $cameraViewState;
  }

  @Override
  public void runPauseOrOnDisposeEffect() {
    CameraView it = (CameraView) this.$cameraViewState$inlined.getValue();
    // A null value means there is no view to close, so the pause does nothing.
    if (it != null) {
      it.close();
    }
  }
}
