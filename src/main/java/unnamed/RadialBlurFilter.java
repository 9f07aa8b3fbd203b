/*
 * Feeds a zoom-blur fragment shader its two uniforms around the base filter's GL lifecycle.
 * onCreate finds their locations once the program is linked, onPreDraw writes them before every
 * draw, and onDestroy forgets them. Only blurStrength varies between frames and copies.
 */
package unnamed;

import android.opengl.GLES20;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

/**
 * The radial blur effect: GPUImage's zoom blur, streaking the frame away from its centre by
 * blurStrength (0 leaves it sharp). GPUImage's shader reads its coordinate as textureCoordinate, so
 * the vertex shader writes it under that name.
 */
public final class RadialBlurFilter extends BaseFilter {
    public float blurStrength;
    public int blurCenterLocation = -1;
    public int blurSizeLocation = -1;

    public RadialBlurFilter() {
        fragmentTextureCoordinateName = "textureCoordinate";
    }

    @Override
    public final String getFragmentShader() {
        return GPUImageZoomBlurFilter.ZOOM_BLUR_FRAGMENT_SHADER;
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        blurCenterLocation = GLES20.glGetUniformLocation(programHandle, "blurCenter");
        Egloo.checkGlProgramLocation(blurCenterLocation, "blurCenter");
        blurSizeLocation = GLES20.glGetUniformLocation(programHandle, "blurSize");
        Egloo.checkGlProgramLocation(blurSizeLocation, "blurSize");
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        // Texture coordinates run from 0 to 1, so (0.5, 0.5) is the frame's middle, and callers
        // cannot move the centre.
        GLES20.glUniform2f(blurCenterLocation, 0.5f, 0.5f);
        // This is read on every draw, so a new blurStrength shows from the next frame without
        // rebuilding the program.
        GLES20.glUniform1f(blurSizeLocation, blurStrength);
        Egloo.checkGlError("glUniform");
    }

    @Override
    protected final BaseFilter onCopy() {
        RadialBlurFilter copy = new RadialBlurFilter();
        // Only the strength is carried over, because the copy looks up its own uniform locations
        // in its own onCreate.
        copy.blurStrength = blurStrength;
        return copy;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // -1 marks the locations unset until the next onCreate; GL ignores uniform writes to
        // location -1.
        blurCenterLocation = -1;
        blurSizeLocation = -1;
    }
}
