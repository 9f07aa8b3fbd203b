/*
 * A PendingAction that, when run, logs one line at level 1 and then takes the picture through
 * PictureRecorder.takeWithSuper on its recorder.
 */
package unnamed;

public final class PhotoTaker extends PendingAction {
    public final PictureRecorder recorder;

    public PhotoTaker(PictureRecorder recorder) {
        this.recorder = recorder;
    }

    @Override // unnamed.PendingAction
    public final void takePicture() {
        RecorderLogging.LOG.log(1, "Taking picture with super.take().");
        PictureRecorder.takeWithSuper(this.recorder);
    }
}
