/*
 * Runnable that dispatches one camera event, picked by eventType, against the CameraView held in
 * viewHolder.secondary. Type 1 calls e on each registered listener, type 5 requests a relayout,
 * and every other type walks the listener list without calling anything. The constructor overload
 * fixes the type: the zoom overload gives 1, the value overload gives 0, the (int, ViewDispatcher)
 * overload gives 7, and the last overload takes the type from its int argument.
 */
package unnamed;

import android.graphics.PointF;

import com.otaliastudios.cameraview.CameraView;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraViewNotifier implements Runnable {
    public final int eventType;
    /**
     * newZoom, fingers and points are not stored, so listeners receive no event data.
     */
    public CameraViewNotifier(ViewDispatcher viewHolder, float newZoom, float[] fingers, PointF[] points) { eventType = 1; this.viewHolder = viewHolder;  }

    public CameraViewNotifier(ViewDispatcher viewHolder, float newValue, PointF[] points) { eventType = 0; this.viewHolder = viewHolder; }

    public CameraViewNotifier(int extra, ViewDispatcher viewHolder) { eventType = 7; this.viewHolder = viewHolder; }

    /**
     * uselessExtra is not read. extra becomes the event type, so values outside 0 to 6 reach the
     * default branch.
     */
    public CameraViewNotifier(ViewDispatcher viewHolder, int extra, byte uselessExtra) { eventType = extra; this.viewHolder = viewHolder; }

    public final ViewDispatcher viewHolder;

    @Override
    public final void run() {
        switch (eventType) {
            case 0:
                // secondary must be a CameraView whose s field is a CopyOnWriteArrayList,
                // otherwise the casts throw ClassCastException.
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) viewHolder.secondary).s) {
                    // no callback is invoked for this event
                }
                return;
            case 1:
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) viewHolder.secondary).s) {
                    // Iteration runs over a snapshot of the list, so listeners added or removed
                    // during e take effect only on the next dispatch.
                    listener.e();
                }
                return;
            case 2:
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) viewHolder.secondary).s) {
                    // no callback is invoked for this event
                }
                return;
            case 3:
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) viewHolder.secondary).s) {
                    // no callback is invoked for this event
                }
                return;
            case 4:
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) viewHolder.secondary).s) {
                    // no callback is invoked for this event
                }
                return;
            case 5:
                ((CameraView) viewHolder.secondary).requestLayout();
                return;
            case 6:
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) viewHolder.secondary).s) {
                    // no callback is invoked for this event
                }
                return;
            default:
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) viewHolder.secondary).s) {
                    // no callback is invoked for this event
                }
                return;
        }
    }
}
