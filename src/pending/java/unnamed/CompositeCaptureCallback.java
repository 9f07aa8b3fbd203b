/*
 * Fans camera capture events out to a list of listeners. The constructor copies the list and
 * points each listener's callback at a dispatcher bound to this composite. Each event method then
 * forwards the event, in list order, to every listener that is not disabled at that moment.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.List;

public final class CompositeCaptureCallback extends CaptureListener {
    /**
     * Listeners that receive forwarded events; nothing here adds or removes entries after
     * construction.
     */
    public final ArrayList callbacks;
    public final ArrayList callbackSnapshot;

    public CompositeCaptureCallback(List listeners) {
        this.callbacks = new ArrayList<>(listeners);
        this.callbackSnapshot = new ArrayList<>(listeners);

        for (CaptureListener listener : (List<CaptureListener>) listeners) {
            // Each listener gets its own CallbackDispatcher with code 2 referring back to this
            // composite.
            listener.setCallback(new CallbackDispatcher(this, 2));
        }

    }

    @Override
    public final void onCaptureCompleted(CameraSession session, CaptureRequest request, TotalCaptureResult result) {
        ArrayList callbacks = this.callbacks;
        // The size is read once, so the loop visits exactly the listeners present when the event
        // arrives.
        int size = callbacks.size();
        int index = 0;

        while (index < size) {
            CaptureListener listener = (CaptureListener) callbacks.get(index);
            index++;
            // A disabled listener is skipped for this event only; it stays in the list and is
            // checked again on later events.
            if (!listener.isDisabled()) {
                listener.onCaptureCompleted(session, request, result);
            }
        }
    }

    @Override
    public final void onCaptureProgressed(CameraSession session, CaptureRequest request, CaptureResult result) {
        ArrayList callbacks = this.callbacks;
        int size = callbacks.size();
        int index = 0;

        while (index < size) {
            CaptureListener listener = (CaptureListener) callbacks.get(index);
            index++;
            if (!listener.isDisabled()) {
                listener.onCaptureProgressed(session, request, result);
            }
        }
    }

    @Override
    public final void onCaptureStarted(CameraSession session, CaptureRequest request) {
        // The base class handles the start before any listener sees it.
        super.onCaptureStarted(session, request);
        ArrayList callbacks = this.callbacks;
        int size = callbacks.size();
        int index = 0;

        while (index < size) {
            CaptureListener listener = (CaptureListener) callbacks.get(index);
            index++;
            if (!listener.isDisabled()) {
                listener.onCaptureStarted(session, request);
            }
        }
    }

    @Override
    public final void onSequenceStarted(CaptureEvent event) {
        ArrayList callbacks = this.callbacks;
        int size = callbacks.size();
        int index = 0;

        while (index < size) {
            CaptureListener listener = (CaptureListener) callbacks.get(index);
            index++;
            if (!listener.isDisabled()) {
                listener.onSequenceStarted(event);
            }
        }
    }

    @Override
    public final void onSessionConfigured(CameraSession session) {
        // The session is stored in the inherited field before forwarding, so listeners called
        // below already find it set on the composite.
        this.session = session;
        ArrayList callbacks = this.callbacks;
        int size = callbacks.size();
        int index = 0;

        while (index < size) {
            CaptureListener listener = (CaptureListener) callbacks.get(index);
            index++;
            if (!listener.isDisabled()) {
                listener.onSessionConfigured(session);
            }
        }

    }
}
