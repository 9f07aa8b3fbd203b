/*
 * A dispose result that keeps a window insets controller and, when its disposable effect leaves
 * composition, asks that controller to show the navigation bars.
 */
package com.mellarel.lumefilm.feature.playground.presentation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class GlassPaletteKt$SystemBarsVisibility$lambda$2$0$$inlined$onDispose$1 implements DisposableEffectResult {
    public final WindowInsetsControllerCompat insetsController;

    public GlassPaletteKt$SystemBarsVisibility$lambda$2$0$$inlined$onDispose$1(WindowInsetsControllerCompat insetsController) {
        this.insetsController = insetsController;
    }

    @Override
    public final void dispose() {
        // Only the navigation bar type is shown here; status bars are not touched by this result.
        insetsController.show(WindowInsetsCompat.Type.navigationBars());
    }
}
