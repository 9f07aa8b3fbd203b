package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoubleTapGestureHandler implements Function1<Offset, Unit> {
    public final MutableLong lastTap;
    public final ViewConfiguration viewConfiguration;
    public final CameraViewModel2 eventSink;
    public final State stateHolder;

        public DoubleTapGestureHandler(MutableLong lastTap, 
        ViewConfiguration viewConfiguration, CameraViewModel2 eventSink, State stateHolder){
            this.lastTap = lastTap;
            this.viewConfiguration = viewConfiguration;
            this.eventSink = eventSink;
            this.stateHolder = stateHolder;
        }

    @Override
    public final Unit invoke(Offset offset) {
        long position = offset.getPackedValue();
        long currentTime = System.currentTimeMillis();
        
        // A tap counts as a double tap when it comes within the platform double-tap timeout of the
        // previous tap.
        if (currentTime - this.lastTap.value <= this.viewConfiguration.getDoubleTapTimeoutMillis()) {
            // The factor that brings the current zoom ratio back to 1x: 2.0 is multiplied by 0.5.
            float doubleTapNewZoom = 1.0f / ((ScreenState2)this.stateHolder.getValue()).zoomValue;
            this.eventSink.handleSystemEvent(new ZoomEvent(doubleTapNewZoom));
        } else if (((ScreenState2)this.stateHolder.getValue()).isMoreMenuOpen) {
            // The more-items menu is open, so its toggle closes it.
            this.eventSink.handleSystemEvent(ToggleMoreMenu.INSTANCE);
        } else if (((ScreenState2)this.stateHolder.getValue()).mode == EditorPage.Filter || ((ScreenState2)this.stateHolder.getValue()).mode == EditorPage.FaceReshape) {
            // Back from the filter or beauty menu to the home menu.
            this.eventSink.handleSystemEvent(NavigateBack.INSTANCE);
        } else {
            OverlayState whiteBalance = (OverlayState) ((ScreenState2)this.stateHolder.getValue()).manualControl;
            if (whiteBalance != null && whiteBalance.getVisible()) {
                // The white balance menu is open, so its toggle closes it.
                this.eventSink.handleSystemEvent(HomeMenuEvent.CollapseWhiteBalance.INSTANCE);
            }else {
                long focusX = position;
                this.eventSink.handleSystemEvent(new TapFocusEvent(focusX));
            }
        }
        
        // Updated on every tap, so a third quick tap is measured against the second tap.
        this.lastTap.value = currentTime;

        return Unit.INSTANCE;
    }
}
