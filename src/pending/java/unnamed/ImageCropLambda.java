/*
 * A one-argument lambda that shares a path string and a mutable state. Kind 0 ignores its argument
 * and loads the file at that path into the crop view held in the state, and does nothing while the
 * state holds null. Any other kind passes the path, the state and the semantics receiver to the
 * rail helper a.
 */
package unnamed;

import kotlin.Unit;

import android.net.Uri;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class ImageCropLambda implements Function1 {
    public final int kind;

    public ImageCropLambda(String str, MutableState mutableState, int i) {
        this.kind = i;
        this.path = str;
        this.viewRef = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    CropImageView cropImageView = (CropImageView) this.viewRef.getValue();
                    if (cropImageView != null) {
                        // Uri.fromFile builds a file URI from the path without checking that the
                        // file exists.
                        cropImageView.setImageUriAsync(Uri.fromFile(new File(this.path)));
                    }
                    return Unit.INSTANCE;
                }
            default:
                return WideNavigationRailKt.a(this.path, this.viewRef, (SemanticsPropertyReceiver) obj);
        }
    }
    public final String path;
    public final MutableState viewRef;
}
