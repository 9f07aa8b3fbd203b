package unnamed;

import android.opengl.GLES20;

public final class BlurFilter extends GlFilterBase {
    /**
     * Created lazily, once, and shared by all instances.
     */
    public static final SafeLazy WEIGHT_CACHE;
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
        WEIGHT_CACHE = new SafeLazy(defaultValueFactory2);
    }

    public BlurFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override // unnamed.GlFilterBase
    public final void onInit() {
        // The uniform lookups need the program set up by super.onInit(), so they come after it. A
        // name absent from the shader yields -1, which GL ignores when a value is set.
        super.onInit();
        this.blurOffsetLocation = GLES20.glGetUniformLocation(this.programHandle, "blurOffset");
        this.blurWeightsLocation = GLES20.glGetUniformLocation(this.programHandle, "blurWeights");
        this.blurRadiusLocation = GLES20.glGetUniformLocation(this.programHandle, "blurRadius");
        this.blurSamplesLocation = GLES20.glGetUniformLocation(this.programHandle, "blurSamples");
        this.alphaLocation = GLES20.glGetUniformLocation(this.programHandle, "alpha");
    }

    @Override // unnamed.GlFilterBase
    public final void onDraw() {
        int i = this.outputWidth;
        if (i > 0 && (i = this.outputHeight) > 0) {
            // The offset is one texel, so a width of 1080 gives 1/1080. It is skipped until both
            // sizes are positive, so no infinite offset reaches the shader.
            setFloatVec2(this.blurOffsetLocation, new float[]{1.0f / this.outputWidth, 1.0f / i});
        }
        float radius = this.blurRadius;
        setFloat(this.blurRadiusLocation, radius);
        float alpha = this.alphaValue;
        setFloat(this.alphaLocation, alpha);
        int samples = this.sampleCount;
        runOnDraw(new UniformSetter(this, this.blurWeightsLocation, LocalFloatArrays.getFloatArray(), 2));
        // The sample count is always odd: a sampleCount of 4 gives 9.
        setInteger(this.blurSamplesLocation, (samples * 2) + 1);
        runOnDraw(new UniformSetter(this, this.blurWeightsLocation, LocalFloatArrays.getFloatArray(), 2));
    }

    @Override // unnamed.GlFilterBase
    public final void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        int size = this.outputWidth;
        if (size > 0 && (size = this.outputHeight) > 0) {
            // Recomputed here so the offset follows the new size before the next draw.
            setFloatVec2(this.blurOffsetLocation, new float[]{1.0f / this.outputWidth, 1.0f / size});
        }
    }
}
