package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.jvm.functions.Function1;

public final class DoubleTapGestureHandler implements Function1 {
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
    public final Object invoke(Object offset) {
        long position = ((Offset)offset).unbox_impl();
        long currentTime = System.currentTimeMillis();
        
        // A tap counts as a double tap when it comes within the platform double-tap timeout of the
        // previous tap.
        if (currentTime - this.lastTap.value <= this.viewConfiguration.getDoubleTapTimeoutMillis()) {
            // Zooms to the reciprocal of the current zoom. For example, 2.0 becomes 0.5, and 0.5
            // becomes 2.0. A zoom of zero would give infinity.
            float doubleTapNewZoom = 1.0f / ((ScreenState2)this.stateHolder.getValue()).zoomValue;
            this.eventSink.handleEvent(new ZoomEvent(doubleTapNewZoom));
        } else if (((ScreenState2)this.stateHolder.getValue()).showMoreItems) {
            this.eventSink.handleEvent(HideMoreItemsEvent.INSTANCE);
        } else if (((ScreenState2)this.stateHolder.getValue()).menu == EditorPage.Filter || ((ScreenState2)this.stateHolder.getValue()).menu == EditorPage.FaceReshape) {
            this.eventSink.handleEvent(CloseMenuEvent.INSTANCE);
        } else {
            OverlayState whiteBalance = ((ScreenState2)this.stateHolder.getValue()).whiteBalance;
            if (whiteBalance != null && whiteBalance.active) {
                this.eventSink.handleEvent(CloseWhiteBalanceEvent.INSTANCE);
            }else {
                long focusX = position;
                this.eventSink.handleEvent(new TapFocusEvent(focusX));
            }
        }
        
        // Updated on every tap, so a third quick tap is measured against the second tap.
        this.lastTap.value = currentTime;

        return Unit.INSTANCE;
    }
}
