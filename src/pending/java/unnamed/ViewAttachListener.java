/*
 * Attach-state listener whose role is fixed by the constructor that created it. In mode 0 it waits
 * for an attach, then removes itself from cameraView. It then adds a LifecycleCallback to the view
 * tree's lifecycle owner when there is one, and either detaches the analyzer at once or installs a
 * mode 1 listener. In mode 1 it waits for a detach, removes itself from view and calls
 * detachFromView on the analyzer. Each listener removes itself when it handles its event, so it
 * acts once per registration.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.otaliastudios.cameraview.CameraView;

public final class ViewAttachListener implements android.view.View.OnAttachStateChangeListener {
	// 0: waits for the first attach, 1: waits for the detach
	public final int mode;
	public final View view;
	public final PreviewFrameAnalyzer analyzer;
	public final com.otaliastudios.cameraview.CameraView cameraView;

	/**
	 * Mode 0: the listener is removed from cameraView, while view is cast to CameraView and its
	 * lifecycle and attach state are inspected.
	 */
	public ViewAttachListener(CameraView cameraView, CameraView view, PreviewFrameAnalyzer virtualCameraView) {
		this.mode = 0;
		this.cameraView = cameraView;
		this.view = view;
		this.analyzer = virtualCameraView;
	}

	/**
	 * Mode 1: view is the view the listener is removed from, and cameraView is what gets passed to
	 * detachFromView.
	 */
	public ViewAttachListener(View view, PreviewFrameAnalyzer virtualCameraView, CameraView view2) {
		this.mode = 1;
		this.view = view;
		this.analyzer = virtualCameraView;
		this.cameraView = view2;
	}

	private final void onAttach(View view) {
	}

	private final void onDetach(View view) {
	}

	@Override // android.view.View.OnAttachStateChangeListener
	public void onViewAttachedToWindow(View v) {
		int i = this.mode;
		// Any mode other than 0 ignores attach events.
		if (i == 0) {
			this.cameraView.removeOnAttachStateChangeListener(this);
			CameraView cameraView = (CameraView) this.view;
			LifecycleOwner owner = ViewTreeLifecycleOwner.get(cameraView);
			PreviewFrameAnalyzer frameAnalyzer = this.analyzer;
			// With no lifecycle owner in the view tree, or a null lifecycle, no observer is added
			// and the attach-state handling below still runs.
			if (owner != null) {
				Lifecycle lifecycle = owner.getLifecycle();
				if (lifecycle != null) {
					lifecycle.addObserver(new LifecycleCallback(1, frameAnalyzer, cameraView));
				}
			}
			// When the view is not attached at this point, the analyzer is detached right away
			// instead of waiting for a detach event.
			if (!cameraView.isAttachedToWindow()) {
				frameAnalyzer.detachFromView(cameraView);
			} else {
				// The argument order matches the mode 1 constructor, so the new listener waits for
				// this CameraView to detach.
				cameraView.addOnAttachStateChangeListener(new ViewAttachListener(cameraView, frameAnalyzer, cameraView));
			}
		}
	}

	@Override // android.view.View.OnAttachStateChangeListener
	public void onViewDetachedFromWindow(View v) {
		int i = this.mode;
		// Any nonzero mode acts as mode 1, and mode 0 ignores detach events.
		if (i != 0) {
			this.view.removeOnAttachStateChangeListener(this);
			this.analyzer.detachFromView(this.cameraView);
		}
	}
}
