/*
 * Dispose callback of a DisposableEffect. When the effect leaves composition, it takes the
 * CameraView from the shared state and destroys it, and skips the call when the state holds null.
 */
package com.mellarel.lumefilm.feature.camera.presentation.composables;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.otaliastudios.cameraview.CameraView;

public final class CameraViewKt$CameraView$lambda$28$0$$inlined$onDispose$1 implements
    DisposableEffectResult {
  public final MutableState $cameraViewState$inlined;

  public CameraViewKt$CameraView$lambda$28$0$$inlined$onDispose$1(
      MutableState $cameraViewState) {
    this.$cameraViewState$inlined = $cameraViewState;
  }

  @Override
  public void dispose() {
    CameraView it = (CameraView) this.$cameraViewState$inlined.getValue();
    if (it != null) {
      it.destroy();
    }
  }
}
