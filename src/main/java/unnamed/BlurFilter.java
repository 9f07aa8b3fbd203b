/*
 * Drives a blur shader through the GPUImage filter lifecycle: onInit looks up five uniform
 * locations in the linked program, and onDrawArraysPre pushes radius, alpha, sample count and
 * weights into them before each draw. The texel offset is refreshed both on size change and before
 * drawing, and only when width and height are both positive, so a zero size never gives an
 * infinite offset.
 */
package unnamed;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BlurFilter extends GPUImageFilter {
    public static final Lazy WEIGHT_CACHE;
    public float alphaValue;
    public int blurOffsetLocation;
    public int alphaLocation;
    public int blurSamplesLocation;
    public float blurRadius;
    public int blurRadiusLocation;
    public int blurWeightsLocation;
    public int sampleCount;

    static {
        DefaultValueFactory2 defaultValueFactory2 = new DefaultValueFactory2(9);
        WEIGHT_CACHE = LazyKt.lazy(defaultValueFactory2);
    }

    public BlurFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onInit() {
        super.onInit();
        // Locations come from the program linked by super.onInit, so these lookups must follow it
        // and must run before any draw uses the fields.
        this.blurOffsetLocation = GLES20.glGetUniformLocation(getProgram(), "blurOffset");
        this.blurWeightsLocation = GLES20.glGetUniformLocation(getProgram(), "blurWeights");
        this.blurRadiusLocation = GLES20.glGetUniformLocation(getProgram(), "blurRadius");
        this.blurSamplesLocation = GLES20.glGetUniformLocation(getProgram(), "blurSamples");
        this.alphaLocation = GLES20.glGetUniformLocation(getProgram(), "alpha");
    }

    @Override
    protected final void onDrawArraysPre() {
        int i = getOutputWidth();
        if (i > 0 && (i = getOutputHeight()) > 0) {
            // The offset is one texel per axis, so a 1080 by 1920 output gives 1/1080 and 1/1920;
            // the variable i is reused to hold the height.
            setFloatVec2(this.blurOffsetLocation, new float[]{1.0f / getOutputWidth(), 1.0f / i});
        }
        float radius = this.blurRadius;
        setFloat(this.blurRadiusLocation, radius);
        float alpha = this.alphaValue;
        setFloat(this.alphaLocation, alpha);
        int samples = this.sampleCount;
        runOnDraw(new UniformSetter(this, this.blurWeightsLocation, LocalFloatArrays.getFloatArray(), 2));
        // The shader receives an odd count, twice sampleCount plus one, so a sampleCount of 4
        // sends 9.
        setInteger(this.blurSamplesLocation, (samples * 2) + 1);
        runOnDraw(new UniformSetter(this, this.blurWeightsLocation, LocalFloatArrays.getFloatArray(), 2));
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        int size = getOutputWidth();
        if (size > 0 && (size = getOutputHeight()) > 0) {
            setFloatVec2(this.blurOffsetLocation, new float[]{1.0f / getOutputWidth(), 1.0f / size});
        }
    }
}
