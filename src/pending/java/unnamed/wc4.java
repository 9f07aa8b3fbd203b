/*
 * A camera preview backed by a SurfaceView. i inflates a layout into the CameraView at child index
 * 0, so it draws behind the other children. It then registers a vc4 callback on the surface
 * holder, keeps the inflated root in k, and returns the inner SurfaceView. d exposes that view's
 * holder as the output, e reports SurfaceHolder as the output type, and f returns the root.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.mellarel.lumefilm.R;
import com.otaliastudios.cameraview.CameraView;

public final class wc4 extends pz {
    public static final hz l = hz.a(wc4.class.getSimpleName());

    public View k;

    public boolean j;

    @Override
    public final Object d() {
        return ((SurfaceView) this.b).getHolder();
    }

    @Override
    public final Class e() {
        return SurfaceHolder.class;
    }

    @Override
    public final View f() {
        return this.k;
    }

    @Override
    public final View i(Context context, CameraView cameraView) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.cameraview_surface_view, cameraView, false);
        cameraView.addView(inflate, 0);
        SurfaceView surfaceView = (SurfaceView) inflate.findViewById(R.id.surface_view);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setType(3);
        holder.addCallback(new vc4(this));
        this.k = inflate;
        // Returns the SurfaceView itself, while f returns the inflated root that contains it.
        return surfaceView;
    }

    public wc4(Context context, CameraView cameraView) {
        super(context, cameraView);
    }
}
