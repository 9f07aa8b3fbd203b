/*
 * Bundles two callbacks in one class, picked by an integer kind. Kind 0 takes a camera filter; if
 * it is a CameraViewGrain3Filter with no bitmap, it is given the bitmap of the grain noise
 * drawable. Any other kind takes a Throwable and launches a coroutine running an ErrorReportBlock
 * built from it. Both paths return Unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.content.ContextCompat;

import com.mellarel.lumefilm.component.transformer.camera.CameraViewGrain3Filter;
import com.otaliastudios.cameraview.filter.Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ContextFilterFunction implements Function1 {

    /**
     * Picks the branch in invoke: 0 sets up a filter, and any other value reports an error.
     */
    public final int kind;
    public final Context context;

    public ContextFilterFunction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 0: {
                Filter filter = (Filter) obj;
                if (filter instanceof CameraViewGrain3Filter) {
                    CameraViewGrain3Filter grainFilter = (CameraViewGrain3Filter) filter;
                    // Load the grain noise texture once
                    if (grainFilter.bitmap == null) {
                        // The cast requires the drawable resource to be a BitmapDrawable; any
                        // other drawable type throws ClassCastException here.
                        grainFilter.bitmap = ((BitmapDrawable) ContextCompat.getDrawable(context,
                                com.mellarel.lumefilm.R.drawable.gpuimage_grain_noise)).getBitmap();
                    }
                }
                return unit;
            }
            // Every kind except 0 reaches this branch, so obj must be a Throwable or the cast
            // fails.
            default: {
                Throwable throwable = (Throwable) obj;
                // The report runs on the IO dispatcher in the app-wide scope.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new ErrorReportBlock(context, throwable, null, 17));
                return unit;
            }
        }
    }
}
