/*
 * A Function1 that casts its argument to a SidecarDisplayFeature and returns what SidecarAdapter.c
 * gives for it; an input of any other type throws ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object theInput) {
        SidecarDisplayFeature sidecarInput = (SidecarDisplayFeature) theInput;
        
        return SidecarAdapter.c(sidecarInput);
    }
}
