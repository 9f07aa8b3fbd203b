/*
 * Coroutine body that runs ML Kit selfie segmentation on a bitmap and turns the mask into an
 * ARGB_8888 bitmap. Every pixel of the result is white, with alpha set from that pixel's
 * confidence. The input is first downscaled by BitmapScaler, and a segmenter is created for each
 * run, waited on with Tasks.await and then closed. A scaled copy is recycled on both success and
 * failure. create and invoke follow the SuspendLambda pattern, building a fresh instance bound to
 * the same bitmap.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.segmentation.Segmentation;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import com.google.mlkit.vision.segmentation.Segmenter;
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class SelfieMaskBitmapProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    public SelfieMaskBitmapProcessor(Bitmap bitmap2, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelfieMaskBitmapProcessor(this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelfieMaskBitmapProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            Segmenter client = Segmentation.getClient(new SelfieSegmenterOptions.Builder().setDetectorMode(2).build());
            Bitmap bitmap3 = this.bitmap;
            // The scaler may return the input itself. The identity checks below recycle only a
            // separate copy, so the caller's bitmap stays usable.
            Bitmap bitmap2 = BitmapScaler.downscaleToLimit(bitmap3);
            SegmentationMask segmentationMask;
            try {
                // The segmenter is closed after processing, with any processing failure passed along.
                try {
                    // Tasks.await blocks the current thread until the task finishes and throws if
                    // called on the main thread, so this body must run on a background dispatcher.
                    segmentationMask = Tasks.await(client.process(bitmap2, 0));
                } catch (Throwable th) {
                    CloseableKt.closeFinally(client, th);
                    throw th;
                }
                client.close();
            } catch (Throwable th2) {
                // The copy is recycled before the failure propagates, so an error does not leave
                // its pixel memory held.
                if (!(bitmap2 == bitmap3)) {
                    bitmap2.recycle();
                }
                throw th2;
            }
            if (!(bitmap2 == bitmap3)) {
                bitmap2.recycle();
            }
            // The output takes the mask's size, which may differ from the input bitmap.
            int width = segmentationMask.getWidth();
            int height = segmentationMask.getHeight();
            // Example: a 256 by 256 mask gives 65536 floats, read one by one from the buffer's
            // current position.
            int size = width * height;
            int[] iArr = new int[size];
            ByteBuffer buffer2 = segmentationMask.getBuffer();
            for (int i2 = 0; i2 < size; i2++) {
                // Confidence from 0.0 to 1.0 becomes alpha 0 to 255 with rounding, while red,
                // green and blue stay at 255. Example: 0.5 gives 127.5, which roundToInt rounds to
                // 128.
                iArr[i2] = Color.argb(MathKt.roundToInt(buffer2.getFloat() * 255.0f), 255, 255, 255);
            }
            ((Buffer) buffer2).rewind();
            return Bitmap.createBitmap(iArr, width, height, Bitmap.Config.ARGB_8888);
        } catch (Throwable th3) {
            // Any failure, checked or unchecked, reaches the coroutine as the same throwable.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
