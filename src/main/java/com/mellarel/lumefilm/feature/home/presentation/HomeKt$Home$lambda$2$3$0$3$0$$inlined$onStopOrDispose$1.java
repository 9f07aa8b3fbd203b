/*
 * Stop-or-dispose result of a lifecycle start/stop effect. When the lifecycle stops or the effect
 * leaves composition, it cancels the captured coroutine job without a cancellation cause.
 */
package com.mellarel.lumefilm.feature.home.presentation;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import kotlinx.coroutines.Job;

public final class HomeKt$Home$lambda$2$3$0$3$0$$inlined$onStopOrDispose$1 implements
    LifecycleStopOrDisposeEffectResult {
  public final Job $job$inlined;

  public HomeKt$Home$lambda$2$3$0$3$0$$inlined$onStopOrDispose$1(
      LifecycleStartStopEffectScope $this_onStopOrDispose, Job $job) {
    this.$job$inlined = $job;
  }

  @Override
  public void runStopOrDisposeEffect() {
    this.$job$inlined.cancel(null);
  }
}
