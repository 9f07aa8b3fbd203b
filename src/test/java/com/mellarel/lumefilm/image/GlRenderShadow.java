package com.mellarel.lumefilm.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import unnamed.FilterBitmapTask2;

/**
 * Stands in for the editor's GL render, which draws nothing here: it keeps each node it is given
 * and answers a blue picture of the source's size, after [delayMillis] of real time.
 */
@Implements(FilterBitmapTask2.class)
public class GlRenderShadow {
    static final List<GPUImageFilter> nodes = new ArrayList<>();
    static volatile long delayMillis;

    @Implementation
    public static Bitmap render(Bitmap bitmap, GPUImageFilter node) {
        java.util.concurrent.locks.LockSupport.parkNanos(delayMillis * 1_000_000L);
        nodes.add(node);
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.BLUE);
        return result;
    }
}
