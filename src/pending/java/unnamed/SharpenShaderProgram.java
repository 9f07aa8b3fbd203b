/*
 * GL shader stage for a media3 effect pipeline. The constructor compiles the program and sets the
 * sharpness uniform once; drawFrame binds the input texture, sets one-texel step sizes from
 * settings.imageSize and draws a full-frame quad; release frees the base resources and then the
 * program. Output size always equals input size.
 */
package unnamed;

import android.opengl.GLES20;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

public final class SharpenShaderProgram extends BaseGlShaderProgram {
    public final SharpenSettings settings;
    public final GlProgram glProgram;

    // Sharpens each pixel against its four direct neighbours, weighted by the sharpness uniform.
    public SharpenShaderProgram(boolean useHdr, SharpenSettings settings) {
        // The second argument gives the base class a texture pool of one output texture.
        super(useHdr, 1);
        this.settings = settings;
        try {
            // The vertex shader maps frame positions from -1..1 to 0..1 texture space and offsets
            // each neighbour by one texel before the texture matrix. The fragment result is
            // centre*(1+4s) minus s times the four neighbours; the weights sum to 1, so flat areas
            // keep their colour: s 0.5 with all samples 0.4 gives 1.2 - 0.8 = 0.4, while centre
            // 0.6 with neighbours 0.4 gives 1.8 - 0.8 = 1.0.
            this.glProgram = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nuniform float imageWidthFactor; \nuniform float imageHeightFactor; \nuniform float sharpness;\n\nvarying vec2 leftTextureCoordinate;\nvarying vec2 rightTextureCoordinate; \nvarying vec2 topTextureCoordinate;\nvarying vec2 bottomTextureCoordinate;\n\nvarying float centerMultiplier;\nvarying float edgeMultiplier;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n  \n  vec2 widthStep = vec2(imageWidthFactor, 0.0);\n  vec2 heightStep = vec2(0.0, imageHeightFactor);\n  \n  vec2 leftTextureCoordinateOriginal = texturePosition.xy - widthStep;\n  leftTextureCoordinate = (uTexTransformationMatrix * vec4(leftTextureCoordinateOriginal.x, leftTextureCoordinateOriginal.y, 0, 1)).xy;\n  vec2 rightTextureCoordinateOriginal = texturePosition.xy + widthStep;\n  rightTextureCoordinate = (uTexTransformationMatrix * vec4(rightTextureCoordinateOriginal.x, rightTextureCoordinateOriginal.y, 0, 1)).xy;\n  vec2 topTextureCoordinateOriginal = texturePosition.xy + heightStep;\n  topTextureCoordinate = (uTexTransformationMatrix * vec4(topTextureCoordinateOriginal.x, topTextureCoordinateOriginal.y, 0, 1)).xy;     \n  vec2 bottomTextureCoordinateOriginal = texturePosition.xy - heightStep;\n  bottomTextureCoordinate = (uTexTransformationMatrix * vec4(bottomTextureCoordinateOriginal.x, bottomTextureCoordinateOriginal.y, 0, 1)).xy;\n  \n  centerMultiplier = 1.0 + 4.0 * sharpness;\n  edgeMultiplier = sharpness;\n}", "precision highp float;\nuniform sampler2D uTexSampler;\nvarying vec2 vTexSamplingCoord;\n\nvarying vec2 leftTextureCoordinate;\nvarying vec2 rightTextureCoordinate; \nvarying vec2 topTextureCoordinate;\nvarying vec2 bottomTextureCoordinate;\n\nvarying float centerMultiplier;\nvarying float edgeMultiplier;\n\nvoid main() {\n  vec3 textureColor = texture2D(uTexSampler, vTexSamplingCoord).rgb;\n  vec3 leftTextureColor = texture2D(uTexSampler, leftTextureCoordinate).rgb;\n  vec3 rightTextureColor = texture2D(uTexSampler, rightTextureCoordinate).rgb;\n  vec3 topTextureColor = texture2D(uTexSampler, topTextureCoordinate).rgb;\n  vec3 bottomTextureColor = texture2D(uTexSampler, bottomTextureCoordinate).rgb;\n  gl_FragColor = vec4((textureColor * centerMultiplier - (leftTextureColor * edgeMultiplier + rightTextureColor * edgeMultiplier + topTextureColor * edgeMultiplier + bottomTextureColor * edgeMultiplier)), texture2D(uTexSampler, bottomTextureCoordinate).w);\n}");
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
            // Ends this path for Java's definite-assignment rules, so the final glProgram counts
            // as assigned; it is reached only if the call above returns.
            throw null;
        }
        SharedHelpers.setupFrameProgram(this.glProgram, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
        // Set only here, so the sharpness at construction is used for every frame; a later change
        // in settings would not be seen.
        glProgram.setFloatUniform("sharpness", settings.sharpness);
    }

    @Override
    public final Size configure(int i, int i2) {
        return new Size(i, i2);
    }

    @Override
    public final void drawFrame(int i, long j) throws VideoFrameProcessingException {
        SharpenSettings settings = this.settings;
        GlProgram glProgram = this.glProgram;
        try {
            glProgram.use();
            glProgram.setSamplerTexIdUniform("uTexSampler", i, 0);
            // Recomputed each frame from settings.imageSize, not from configure's arguments; e.g.
            // width 1080 gives a step of about 0.000926.
            glProgram.setFloatUniform("imageWidthFactor", 1.0f / ((android.util.Size) settings.imageSize).getWidth());
            glProgram.setFloatUniform("imageHeightFactor", 1.0f / ((android.util.Size) settings.imageSize).getHeight());
            glProgram.bindAttributesAndUniforms();
            // Draws a four-vertex triangle strip (mode 5) covering the frame.
            GLES20.glDrawArrays(5, 0, 4);
        } catch (GlUtil.GlException e) {
            // GL errors become a processing failure tagged with the frame's presentation time j.
            TypeCasts.throwFrameProcessing(e, j);
        }
    }

    @Override
    public final void release() throws VideoFrameProcessingException {
        // Base resources are released before the program is deleted.
        super.release();
        try {
            glProgram.delete();
        } catch (GlUtil.GlException e) {
            MediaCompatAdapter.throwProcessingError(e);
        }
    }
}
