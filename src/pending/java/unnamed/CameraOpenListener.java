/*
 * Reports camera events from a Camera2 owner to the owner's callbacks dispatcher. When used as a
 * success callback, it logs and posts a camera-closed notification through the CameraView. When
 * used as a task continuation, it receives the opened CameraFeatures, logs them, posts an opened
 * event and returns a completed task.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraView;

public final class CameraOpenListener implements SuccessCallback, TaskContinuation {
	public final Camera2 owner;

	public CameraOpenListener(Camera2 camera){
		this.owner = camera;
	}

	@Override
	public final void onSuccess(Object obj) {
		ViewDispatcher dispatcher = this.owner.callbacks;
		((EventLogger) dispatcher.logger).log(1, "dispatchOnCameraClosed");
		((CameraView) dispatcher.view).k.post(new CameraViewNotifier(dispatcher, 4, (byte) 0));
	}

	@Override
	public final DeferredTask then(Object obj) {
		CameraFeatures cameraOptions = (CameraFeatures) obj;
		// A null options object goes to ErrorUtils.fail, and null is returned in place of a
		// completed task.
		if (cameraOptions != null) {
			ViewDispatcher dispatcher = this.owner.callbacks;
			((EventLogger) dispatcher.logger).log(1, "dispatchOnCameraOpened", cameraOptions);
			((CameraView) dispatcher.view).k.post(new CameraEventTask(14, dispatcher, false, cameraOptions));
			return TaskUtils.completed(null);
		}
		ErrorUtils.fail("Null options!");
		return null;
	}
}
