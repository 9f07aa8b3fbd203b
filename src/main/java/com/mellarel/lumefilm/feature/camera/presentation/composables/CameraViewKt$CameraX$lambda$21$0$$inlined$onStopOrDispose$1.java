/*
 * Stop-or-dispose result of a lifecycle start/stop effect. When the lifecycle stops or the effect
 * leaves composition, it stops the view model's active video recording, if there is one.
 */
package com.mellarel.lumefilm.feature.camera.presentation.composables;

import androidx.camera.video.Recording;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.CameraXViewModel;

public final class CameraViewKt$CameraX$lambda$21$0$$inlined$onStopOrDispose$1 implements
    LifecycleStopOrDisposeEffectResult {
  public final CameraXViewModel $viewModel$inlined;

  public CameraViewKt$CameraX$lambda$21$0$$inlined$onStopOrDispose$1(
      LifecycleStartStopEffectScope $this_onStopOrDispose, CameraXViewModel $viewModel) {
    this.$viewModel$inlined = $viewModel;
  }

  @Override
  public void runStopOrDisposeEffect() {
    CameraXViewModel cameraXViewModel = this.$viewModel$inlined;
    Recording it = cameraXViewModel.activeRecording;
    if (it != null && it != null) {
      it.stop();
      // Clearing the field means a later stop or dispose finds null and does not stop the same
      // Recording a second time.
      cameraXViewModel.activeRecording = null;
    }
  }
}
