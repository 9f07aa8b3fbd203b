package unnamed;

import android.opengl.GLES20;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;

/**
 * The halftone effect: GPUImage's halftone, black dots on white in cells dotSize of the width
 * wide, a dot as large as its cell is dark. GPUImage's shader reads its coordinate as
 * textureCoordinate, so the vertex shader writes it under that name.
 */
public final class HalftoneFilter extends BaseFilter {
    public float dotSize = 0.01f;
    public float aspectRatio = 1f;
    public int dotSizeLocation = -1;
    public int aspectRatioLocation = -1;

    public HalftoneFilter() {
        fragmentTextureCoordinateName = "textureCoordinate";
    }

    @Override
    public final String getFragmentShader() {
        return GPUImageHalftoneFilter.HALFTONE_FRAGMENT_SHADER;
    }

    @Override
    public final void onCreate(int programHandle) {
        super.onCreate(programHandle);
        dotSizeLocation = GLES20.glGetUniformLocation(programHandle, "fractionalWidthOfPixel");
        Egloo.checkGlProgramLocation(dotSizeLocation, "fractionalWidthOfPixel");
        aspectRatioLocation = GLES20.glGetUniformLocation(programHandle, "aspectRatio");
        Egloo.checkGlProgramLocation(aspectRatioLocation, "aspectRatio");
    }

    @Override
    public final void setSize(int width, int height) {
        super.setSize(width, height);
        // Height over width, as GPUImage gives it: the dots stay round on any frame.
        if (width > 0) aspectRatio = (float) height / width;
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] transformMatrix) {
        super.onPreDraw(presentationTimeUs, transformMatrix);
        GLES20.glUniform1f(dotSizeLocation, dotSize);
        GLES20.glUniform1f(aspectRatioLocation, aspectRatio);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    protected final BaseFilter onCopy() {
        HalftoneFilter copy = new HalftoneFilter();
        copy.dotSize = dotSize;
        return copy;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dotSizeLocation = -1;
        aspectRatioLocation = -1;
    }
}
