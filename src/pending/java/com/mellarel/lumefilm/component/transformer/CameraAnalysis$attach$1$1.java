/*
 * Lifecycle observer that releases camera analysis for one camera view when its owner is
 * destroyed. The controller and the view are captured at construction and passed to the static
 * release call.
 */
package com.mellarel.lumefilm.component.transformer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.CameraView;

import unnamed.CameraAnalysisController;

public final class CameraAnalysis$attach$1$1 implements DefaultLifecycleObserver {
    public final CameraAnalysisController analysis;

    public final CameraView cameraView;

        public CameraAnalysis$attach$1$1(CameraAnalysisController cameraAnalysisController, CameraView cameraView) {
        super();
        this.analysis = cameraAnalysisController;
        this.cameraView = cameraView;
    }

    @Override
        public void onDestroy(LifecycleOwner owner) {
        // Only onDestroy is overridden; the other lifecycle callbacks keep their empty defaults.
        CameraAnalysisController.release(this.analysis, this.cameraView);
    }

}
