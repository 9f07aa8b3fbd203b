/*
 * Function1 adapter that casts its argument to MultiResolutionStreamInfo and hands it to a static
 * AndroidMultiResolutionImageReader method; any other argument type throws ClassCastException.
 */
package unnamed;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

import androidx.camera.camera2.pipe.media.AndroidMultiResolutionImageReader;

import kotlin.jvm.functions.Function1;

public final class MultiResolutionImageReaderMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AndroidMultiResolutionImageReader.a((MultiResolutionStreamInfo)obj);
    }
}
