/*
 * Filters a camera list by one of two CameraFilters functions, chosen by type: 0 calls a, and any
 * other value calls b.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class CameraFilterAdapter implements CameraFilter {
    public final int type;

    public CameraFilterAdapter(int i) {
        this.type = i;
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        switch (this.type) {
            case 0:
                return CameraFilters.a(list);
            default:
                return CameraFilters.b(list);
        }
    }
}
