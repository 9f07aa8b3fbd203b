/*
 * A GPU image filter whose integer variant, fixed at construction, picks which two float uniforms
 * of its shader it drives. onInitialized looks up the two uniform locations after the base hook,
 * and onDrawArraysPre uploads firstValue and secondValue to them before each draw. Variant 1 also
 * refreshes its second value whenever the output size changes. Variant 3 and the default branch
 * target the same temperature and tint uniforms but scale the raw values differently before
 * upload.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.opengl.GLES20;

public final class MultiVariantFilter extends GPUImageFilter {
    /**
     * Variants 0 to 3 have their own cases; any other value takes the default branch in all three
     * switches.
     */
    public final int variant;
    public int firstUniformLocation;
    public int secondUniformLocation;
    /**
     * Public raw values that reach the shader only on the next draw, when onDrawArraysPre reads
     * them.
     */
    public float firstValue;
    public float secondValue;

    public MultiVariantFilter(String string, String string2, int i) {
        super(string, string2);
        this.variant = i;
    }

    @Override // jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
    public final void onInitialized() {
        switch (this.variant) {
            case 0:
                super.onInitialized();
                this.firstUniformLocation = GLES20.glGetUniformLocation(getProgram(), "inputMin");
                this.secondUniformLocation = GLES20.glGetUniformLocation(getProgram(), "inputMax");
                return;
            case 1:
                super.onInitialized();
                this.firstUniformLocation = GLES20.glGetUniformLocation(getProgram(), "fractionalWidthOfPixel");
                this.secondUniformLocation = GLES20.glGetUniformLocation(getProgram(), "aspectRatio");
                return;
            case 2:
                super.onInitialized();
                this.firstUniformLocation = GLES20.glGetUniformLocation(getProgram(), "hazeDistance");
                this.secondUniformLocation = GLES20.glGetUniformLocation(getProgram(), "slope");
                return;
            case 3:
                super.onInitialized();
                this.firstUniformLocation = GLES20.glGetUniformLocation(getProgram(), "temperature");
                this.secondUniformLocation = GLES20.glGetUniformLocation(getProgram(), "tint");
                return;
            default:
                super.onInitialized();
                this.firstUniformLocation = GLES20.glGetUniformLocation(getProgram(), "temperature");
                this.secondUniformLocation = GLES20.glGetUniformLocation(getProgram(), "tint");
                return;
        }
    }

    @Override // jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
    protected final void onDrawArraysPre() {
        switch (this.variant) {
            case 0:
                float minValue = this.firstValue;
                float maxValue = this.secondValue;
                setFloat(this.firstUniformLocation, minValue);
                setFloat(this.secondUniformLocation, maxValue);
                return;
            case 1:
                float pixelWidth = this.firstValue;
                setFloat(this.firstUniformLocation, pixelWidth);
                float ratio = this.secondValue;
                setFloat(this.secondUniformLocation, ratio);
                return;
            case 2:
                float distance = this.firstValue;
                setFloat(this.firstUniformLocation, distance);
                float slope = this.secondValue;
                setFloat(this.secondUniformLocation, slope);
                return;
            case 3:
                float t = this.firstValue;
                // Linear mapping (t - 5000) / 3000: 5000 gives 0, 8000 gives 1 and 2000 gives -1;
                // the second value is divided by 100, so 50 becomes 0.5.
                setFloat(this.firstUniformLocation, (t - 5000.0f) / 3000.0f);
                float ti = this.secondValue;
                setFloat(this.secondUniformLocation, ti / 100.0f);
                return;
            default:
                float t2 = this.firstValue;
                // Uses a steeper factor below 5000 than above it: 4000 gives (4000 - 5000) *
                // 0.0004 = -0.4, while 10000 gives 5000 * 0.00006 = 0.3. The result is computed in
                // double and then narrowed to float.
                setFloat(this.firstUniformLocation, (float) ((t2 - 5000.0d) * (t2 < 5000.0f ? 4.0E-4d : 6.0E-5d)));
                float ti2 = this.secondValue;
                setFloat(this.secondUniformLocation, (float) (ti2 / 100.0d));
                return;
        }
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        switch (this.variant) {
            case 1:
                super.onOutputSizeChanged(width, height);
                // Height over width, so a 1080 wide by 1920 high output gives about 1.78. It is
                // stored in secondValue, so later draws keep sending it and replace any value set
                // earlier. A zero width gives infinity, or NaN if the height is also zero, rather
                // than an exception.
                float aspectRatio = (float) height / width;
                this.secondValue = aspectRatio;
                setFloat(this.secondUniformLocation, aspectRatio);
                return;
            default:
                super.onOutputSizeChanged(width, height);
                return;
        }
    }
}
