/*
 * Function adapter that casts its argument to SidecarDisplayFeature and returns what
 * SidecarAdapter.b gives for it; other argument types throw ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object feature) {
        return SidecarAdapter.b((SidecarDisplayFeature) feature);
    }
}
