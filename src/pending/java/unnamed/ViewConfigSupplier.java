/*
 * Supplier over a CameraView, chosen by kind. Kind 0 returns the view's config-state tag when it
 * is a String, and null otherwise. Kind 1 reports whether the front camera is active. Kind 2
 * returns the current filter. Any other kind starts fading the view to full transparency and
 * returns go4.a.
 */
package unnamed;

import com.otaliastudios.cameraview.CameraView;

import kotlin.jvm.functions.Function0;

public final class ViewConfigSupplier implements Function0 {
    public final int kind;
    public final CameraView view;

    public ViewConfigSupplier(CameraView cameraView, int i) {
        this.kind = i;
        this.view = cameraView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        CameraView view = this.view;
        switch (kind) {
            case 0:
                Object tag = view.getTag(com.mellarel.lumefilm.R.id.component_transformer_camera_view_config_state);
                if (tag instanceof String) {
                    return (String) tag;
                }
                return null;
            case 1:
                return Boolean.valueOf(view.getFacing() == CameraFacing.FRONT);
            case 2:
                return view.getFilter();
            default:
                view.animate().alpha(0.0f).start();
                return go4.a;
        }
    }
}
