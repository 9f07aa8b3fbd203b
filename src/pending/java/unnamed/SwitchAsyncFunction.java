/*
 * CameraX AsyncFunction whose kind picks the target. Kind 0 casts the stored function to
 * SwitchLambda2 and passes it with the input to CameraControlAdapter.b. Any other kind casts it to
 * CameraProviderFunction and calls LifecycleCameraProviderImpl.a. The future returned comes
 * straight from that call.
 */
package unnamed;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;

import kotlin.jvm.functions.Function1;

public final class SwitchAsyncFunction implements AsyncFunction {
    public final int kind;
    public final Function1 function;

    public SwitchAsyncFunction(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final oo2 apply(Object it) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                return CameraControlAdapter.b((SwitchLambda2) function, it);
            default:
                return LifecycleCameraProviderImpl.a((CameraProviderFunction) function, it);
        }
    }
}
