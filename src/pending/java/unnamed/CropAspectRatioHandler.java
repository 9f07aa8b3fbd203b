/*
 * Adapts a crop aspect ratio change into a one-argument Kotlin function: it holds three
 * MutableState objects and, when invoked with a CropRatio, passes them and the ratio to
 * CropKt.changeAspectRatio.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class CropAspectRatioHandler extends ReflectiveFunctionReference implements Function1 {
    public final MutableState aspectRatioState;
    public final MutableState widthState;
    public final MutableState heightState;

    public CropAspectRatioHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        // Arity 1 plus the owner class, name and JVM signature describe the referenced function
        // for reflection; invoke does not read them.
        super(1, ComposeScreenHost.class, "changeAspectRatio", "Crop$changeAspectRatio(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/mellarel/lumefilm/feature/image/presentation/AspectRatio;)V", 0);
        this.aspectRatioState = mutableState;
        this.widthState = mutableState2;
        this.heightState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a CropRatio throws ClassCastException.
        CropRatio cropRatio = (CropRatio) obj;
        MutableState mutableState = this.widthState;
        MutableState mutableState2 = this.heightState;
        CropKt.changeAspectRatio(this.aspectRatioState, mutableState, mutableState2, cropRatio);
        return Unit.INSTANCE;
    }
}
