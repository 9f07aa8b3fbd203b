/*
 * Function1 adapter that casts its argument to SidecarDisplayFeature and returns SidecarAdapter.d
 * applied to it; other argument types throw ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper2 implements Function1 {

    @Override
    public final Object invoke(Object sidecarDisplayFeature) {
        return SidecarAdapter.d((SidecarDisplayFeature) sidecarDisplayFeature);
    }
}
