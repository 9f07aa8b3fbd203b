/*
 * View factory that, given a Context, inflates the camera layout, publishes its CameraView and
 * lets the caller configure it. It then attaches a listener built from the shared camera, zoom,
 * flash, grid, audio, focus and progress states. It returns the inflated root, not the CameraView,
 * so the caller receives the whole layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.mellarel.lumefilm.R;
import com.otaliastudios.cameraview.CameraView;

import kotlin.jvm.functions.Function1;

public final class CameraViewFactory implements Function1 {
    public final Function1 onSetup;
    public final MutableState cameraState;
    public final Function1 onPictureTaken;
    public final MutableFloatState zoomState;
    public final MutableState flashState;
    public final ko0 cameraHolder;
    public final MutableState gridState;
    public final MutableState audioState;
    public final MutableState focusState;
    public final MutableFloatState progressState;

    public CameraViewFactory(Function1 onSetup, MutableState cameraState, Function1 onPictureTaken, MutableFloatState zoomState, MutableState flashState, ko0 cameraHolder, MutableState gridState, MutableState audioState, MutableState focusState, MutableFloatState progressState) {
        this.onSetup = onSetup;
        this.cameraState = cameraState;
        this.onPictureTaken = onPictureTaken;
        this.zoomState = zoomState;
        this.flashState = flashState;
        this.cameraHolder = cameraHolder;
        this.gridState = gridState;
        this.audioState = audioState;
        this.focusState = focusState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        View inflate = View.inflate(context, R.layout.feature_camera_camera_view, null);
        CameraView cameraView = (CameraView) inflate.findViewById(R.id.cameraView);
        // cameraState holds the view before onSetup runs and before the listener, which also
        // receives cameraState, is created.
        this.cameraState.setValue(cameraView);
        this.onSetup.invoke(new ViewConfigSupplier(cameraView, 3));
        CameraListener2 listener = new CameraListener2(this.onPictureTaken, cameraView, this.zoomState, this.flashState, this.cameraHolder, this.cameraState, this.gridState, this.audioState, this.focusState, this.progressState);
        // Added after setup; each call of this factory adds one new listener to the new view's
        // list.
        cameraView.s.add(listener);
        return inflate;
    }
}
