/*
 * One class serves three unrelated callbacks through four untyped fields: a camera file callback,
 * an ExoPlayer track-info factory and a cancellable send task. Each field means something
 * different depending on which interface method runs. Each method casts the fields to the types it
 * expects. An instance therefore has to be built with arguments matching the one method it is used
 * for, and calling any other method throws ClassCastException.
 */
package unnamed;

import android.graphics.Point;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.otaliastudios.cameraview.CameraView;
import com.smartdigimkt.w4.CancellableTask;
import com.smartdigimkt.w4.DataSender;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class PictureCaptureCallback implements FileCallback, ResultCallback, DefaultTrackSelector.TrackInfo.Factory, CancellableTask {

	public final Object decorator;
	public final Object authorizationRepository;
	public final Object session;
	public final Object authorizationService;



	public PictureCaptureCallback(Object decorator, Object injector, Object taskScheduler, Object server) {
		this.decorator = decorator;
		this.authorizationRepository = injector;
		this.session = taskScheduler;
		this.authorizationService = server;
	}

	@Override public void onFileReady(File file) {
		Function1 processor = (Function1) decorator;
		String key = (String) authorizationRepository;
		CameraView view = (CameraView) session;
		PictureResult result = (PictureResult) authorizationService;


		// A null file ends the callback without ever invoking the processor.
		if (file == null) return;
		int width = view.getWidth();
		int height = view.getHeight();
		// The result is flagged as mirrored only for front-camera captures.
		boolean isMirror = (CameraFacing) result.facing == CameraFacing.FRONT;
		// Width and height come from the CameraView's on-screen size, not from the picture. The
		// trailing 784 is passed to CameraResult unchanged.
		CameraResult cameraResult = new CameraResult(MediaType3.Picture,
				key, width, height, 0F, true, isMirror, false, 0L, 784);
		processor.invoke(cameraResult);
	}


	@Override public List create(int index, TrackGroup trackGroup, int[] tracks) {
		DefaultTrackSelector.Parameters service = (DefaultTrackSelector.Parameters) decorator;
		String id = (String) authorizationRepository;
		int[] responseInterceptors = (int[]) session;
		Point requestBuilder = (Point) authorizationService;
		// Passes the stored parameters, id, int array and Point, together with the track-group
		// arguments, to DefaultTrackSelector.e.
		return DefaultTrackSelector.e(service, id, responseInterceptors, requestBuilder, index, trackGroup, tracks);

	}
	@Override public void execute(AtomicBoolean complete) {
		DataSender banner = (DataSender) decorator;
		String id = (String) authorizationRepository;
		byte[] loader = (byte[]) session;
		String thumbnailLoader = (String) authorizationService;
		// The AtomicBoolean received here goes to send unchanged, together with the id, the byte
		// array and the second string.
		banner.send( id, loader, thumbnailLoader, complete);
	}
}
