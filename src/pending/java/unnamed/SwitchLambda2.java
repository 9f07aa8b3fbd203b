/*
 * One Function1 class serves six behaviours, chosen by switching_field, and each combines the
 * stored receiver and flag with the argument. Cases 0, 1, 4 and the default pass all three to
 * library functions. Case 2 shows or hides the window's navigation bars, and case 3 rebuilds a
 * sticker from a LabelStyle. The two constructors differ only in argument order.
 */
package unnamed;

import android.view.Window;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;

public final class SwitchLambda2 implements Function1 {
    public final boolean flag;
    public final Object receiver;
    /**
     * Any value above 4, or below 0, selects the SliderKt.b branch.
     */
    public final int switching_field;
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (switching_field) {
            case 0:
                return CameraControlAdapter.c((CameraControlAdapter) this.receiver, this.flag, (Void) obj);
            case 1:
                return CapturePipelineImpl.d((CapturePipelineImpl) this.receiver, this.flag, (FrameMetadata) obj);
            case 2:
                Window window = (Window) this.receiver;
                boolean z = this.flag;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // The flag picks show or hide, and the returned SystemBarsController wraps this
                // same controller.
                WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
                if (z) {
                    insetsController.show(WindowInsetsCompat.Type.navigationBars());
                } else {
                    insetsController.hide(WindowInsetsCompat.Type.navigationBars());
                }
                return new SystemBarsController(insetsController, 1);
            case 3:
                LabelStyle labelStyle = (LabelStyle) this.receiver;
                ImageTextStickerEntity imageTextStickerEntity = (ImageTextStickerEntity) obj;
                // The style's text wins only when flag is true and that text is non-null. With
                // flag false, style text "Hi" and sticker text "Old", the result keeps "Old".
                String str = this.flag & (labelStyle.text != null) ? labelStyle.text : imageTextStickerEntity.text;
                Integer num = labelStyle.textColor;
                // A null colour in the style falls back to the sticker's own colour.
                int intValue = num != null ? num.intValue() : imageTextStickerEntity.textColor;
                Integer num2 = labelStyle.backgroundColor;
                // The style and its options are attached to the copy.
                return ImageTextStickerEntity.copyWith$default(imageTextStickerEntity, 0L, str, intValue, 0.0f, num2 != null ? num2.intValue() : imageTextStickerEntity.backgroundColor, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, labelStyle, labelStyle.options, false, 10217);
            case 4:
                return PullRefreshIndicatorTransformKt.a((PullRefreshState) this.receiver, this.flag, (GraphicsLayerScope) obj);
            default:
                return SliderKt.b(this.flag, (SliderState) this.receiver, (SemanticsPropertyReceiver) obj);
        }
    }

    public SwitchLambda2(Object obj, boolean z, int i) {
        this.switching_field = i;
        this.receiver = obj;
        this.flag = z;
    }

    /**
     * Sets the same fields as the other constructor; only the order of flag and receiver in the
     * parameter list differs.
     */
    public SwitchLambda2(boolean z, Object obj, int i) {
        this.switching_field = i;
        this.flag = z;
        this.receiver = obj;
    }
}
