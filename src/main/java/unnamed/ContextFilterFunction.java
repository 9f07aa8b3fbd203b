package unnamed;

import android.content.Context;
// pending: camera (kind 0's imports; nothing builds kind 0) | import android.graphics.drawable.BitmapDrawable;

// pending: camera (kind 0's imports; nothing builds kind 0) | import androidx.core.content.ContextCompat;

// pending: camera (kind 0's imports; nothing builds kind 0) | import com.mellarel.lumefilm.component.transformer.camera.CameraViewGrain3Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ContextFilterFunction implements Function1 {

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
        // Kind 0 attaches the grain texture to grain filters. Any other kind treats the argument
        // as a Throwable to report. Both return unit.
        switch (kind) {
// pending: camera (nothing builds kind 0: the camera's grain filter chain waits with the camera) |             case 0: {
// pending: camera |                 CameraFilter filter = (CameraFilter) obj;
// pending: camera |                 if (filter instanceof CameraViewGrain3Filter) {
// pending: camera |                     CameraViewGrain3Filter grainFilter = (CameraViewGrain3Filter) filter;
// pending: camera |                     // Load the grain noise texture once
// pending: camera |                     if (grainFilter.bitmap == null) {
// pending: camera |                         // The cast requires the grain resource to be a bitmap drawable. A vector
// pending: camera |                         // or other drawable type would throw ClassCastException here.
// pending: camera |                         grainFilter.bitmap = ((BitmapDrawable) ContextCompat.getDrawable(context,
// pending: camera |                                 com.mellarel.lumefilm.R.drawable.gpuimage_grain_noise)).getBitmap();
// pending: camera |                     }
// pending: camera |                 }
// pending: camera |                 return unit;
// pending: camera |             }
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
