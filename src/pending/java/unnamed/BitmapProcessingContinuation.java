/*
 * Holds the coroutine frame for SuspendHelper.processBitmaps. The bitmap and processor fields keep
 * that function's locals across suspensions, and invokeSuspend resumes it.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapProcessingContinuation extends ContinuationBase {
    public Bitmap inputBitmap;
    public SettingsHolder processor;
    public Bitmap blendedBitmap;
    public Bitmap maskBitmap;
    public Bitmap outputBitmap;
    public Object result;
    public int suspendState;

    public BitmapProcessingContinuation(ParentContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this frame as a resumption when it is handed back to
        // processBitmaps in place of fresh arguments.
        this.suspendState |= Integer.MIN_VALUE;
        return SuspendHelper.processBitmaps(null, null, null, this);
    }
}
