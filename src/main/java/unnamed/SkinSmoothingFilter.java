/*
 * GPUImage filter that supplies the uniforms of a skin-smoothing fragment shader. onInitialized
 * looks up five uniform locations in the compiled program. onDrawArraysPre then pushes the current
 * field values before every draw, and onOutputSizeChanged sends the texture size again whenever
 * the output resizes. The public tuning fields are read at each draw, so a change takes effect on
 * the next frame.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class SkinSmoothingFilter extends GPUImageFilter {
    public int detectSkinLocation;
    public boolean detectSkin;
    public float smoothIntensity;
    public int textureSizeLocation;
    public int windowSizeLocation;
    public float windowScale;
    public int samples;
    public int smoothIntensityLocation;
    public int samplesLocation;

    public SkinSmoothingFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
        // glGetUniformLocation returns -1 when the shader has no active uniform of that name, and
        // GL ignores later uniform updates at location -1.
        this.textureSizeLocation = GLES20.glGetUniformLocation(getProgram(), "textureSize");
        this.windowSizeLocation = GLES20.glGetUniformLocation(getProgram(), "windowSize");
        this.samplesLocation = GLES20.glGetUniformLocation(getProgram(), "samples");
        this.smoothIntensityLocation = GLES20.glGetUniformLocation(getProgram(), "smoothIntensity");
        this.detectSkinLocation = GLES20.glGetUniformLocation(getProgram(), "detectSkin");
    }

    @Override
    protected final void onDrawArraysPre() {
        int i = getOutputWidth();
        // The texture size is sent only when both dimensions are positive, so a filter that has
        // not been sized leaves the uniform untouched. For example, a 1080x1920 output is sent as
        // (1080.0, 1920.0).
        if (i > 0) {
            int i2 = getOutputHeight();
            if (i2 > 0) {
                setFloatVec2(this.textureSizeLocation, new float[]{(float) i, (float) i2});
            }
        }
        setFloat(this.windowSizeLocation, this.windowScale);
        setInteger(this.samplesLocation, this.samples);
        setFloat(this.smoothIntensityLocation, this.smoothIntensity);
        // The shader receives this flag as an int uniform: 1 for true, 0 for false.
        setInteger(this.detectSkinLocation, this.detectSkin ? 1 : 0);
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        // super runs first so that getOutputWidth and getOutputHeight already report the new size.
        super.onOutputSizeChanged(width, height);
        int i = getOutputWidth();
        if (i > 0) {
            int i2 = getOutputHeight();
            if (i2 > 0) {
                setFloatVec2(this.textureSizeLocation, new float[]{(float) i, (float) i2});
            }
        }
    }
}
