/*
 * Media3 GL effect that adds film grain from a noise bitmap. The constructor compiles the shaders,
 * uploads the noise as a second texture and fixes the strength and colorful uniforms. configure
 * records the input size, which drawFrame passes as the resolution uniform along with both
 * textures and a new random seed for each frame. release frees the texture and the program.
 */
package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlProgram;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Size;
import androidx.media3.effect.BaseGlShaderProgram;

import java.io.IOException;

public final class GrainShaderProgram extends BaseGlShaderProgram {
    public int textureId;
    public final float[] resolution;
    public final GlProgram program;

    public GrainShaderProgram(boolean useHdr, GrainSettings settings) {
        super(useHdr, 1);
        this.textureId = -1;
        // Holds width and height, which stay 0,0 until configure runs; at zero the shader's noise
        // scale is zero and every pixel samples the same noise texel.
        resolution = new float[2];
        try {
            if (false) {
                throw (IOException) null;
            }
            // In the fragment shader, noise coordinates scale by resolution/1024, so a 2048x1024
            // frame repeats the noise twice across and once down. The seed shifts those
            // coordinates, and three offset lookups give separate r, g and b noise. (n - 0.5) * 2
            // maps noise to -1..1, so 0.75 with strength 0.1 adds 0.05. The non-colorful mode adds
            // the red noise to all channels.
            program = new GlProgram("attribute vec4 aFramePosition;\nuniform mat4 uTransformationMatrix;\nuniform mat4 uTexTransformationMatrix;\nvarying vec2 vTexSamplingCoord;\n\nvoid main() {\n  gl_Position = uTransformationMatrix * aFramePosition;\n  vec4 texturePosition = vec4(aFramePosition.x * 0.5 + 0.5,\n                              aFramePosition.y * 0.5 + 0.5, 0.0, 1.0);\n  vTexSamplingCoord = (uTexTransformationMatrix * texturePosition).xy;\n}",
                    "precision mediump float;\nvarying vec2 vTexSamplingCoord;\nuniform sampler2D uTexSampler;\nuniform sampler2D uTexSampler2; \nuniform float uSeed;\nuniform float uStrength;\nuniform int uColorful;\nuniform vec2 uResolution;\n\nvoid main() {\n    vec4 originalColor = texture2D(uTexSampler, vTexSamplingCoord);\n    vec2 noiseScale = uResolution / 1024.0; \n    vec2 noiseUV = vTexSamplingCoord * noiseScale;\n    vec2 noiseOffset = vec2(fract(uSeed * 12.9898), fract(uSeed * 78.233));\n    noiseUV += noiseOffset;\n    float nR = texture2D(uTexSampler2, fract(noiseUV)).r;\n    float nG = texture2D(uTexSampler2, fract(noiseUV + vec2(0.13, 0.52))).r;\n    float nB = texture2D(uTexSampler2, fract(noiseUV + vec2(0.81, 0.24))).r;\n    vec3 noiseValue = vec3(nR, nG, nB);\n    vec3 grainAmount = (noiseValue - 0.5) * 2.0;\n    vec3 finalColor;\n    if (uColorful == 1) {\n        finalColor = originalColor.rgb + (grainAmount * uStrength);\n    } else {\n        finalColor = originalColor.rgb + (grainAmount.r * uStrength);\n    }\n    gl_FragColor = vec4(finalColor, originalColor.a);\n}");
            // Upload the noise bitmap as the second texture
            Bitmap noise = settings.noiseBitmap;
            this.textureId = GlUtil.createTexture(noise.getWidth(), noise.getHeight(), false);
            // Copies the noise bitmap's pixels into GL texture level 0.
            GLUtils.texImage2D(3553, 0, noise, 0);
            GlUtil.checkGlError();
        } catch (IOException e) {
            GlErrors.fail(e);
            throw null;
        } catch (GlUtil.GlException e) {
            GlErrors.fail(e);
            throw null;
        }
        // Strength and the colorful flag are set once here; only the seed, resolution and samplers
        // change per frame.
        ShaderSetup.bindDefaults(program, "aFramePosition", 4, "uTransformationMatrix", "uTexTransformationMatrix");
        program.setFloatUniform("uStrength", settings.strength);
        program.setIntUniform("uColorful", settings.colorful ? 1 : 0);
    }

    @Override
    public final Size configure(int inputWidth, int inputHeight) {
        float[] resolution = this.resolution;
        resolution[0] = inputWidth;
        resolution[1] = inputHeight;
        return new Size(inputWidth, inputHeight);
    }

    @Override
    public final void drawFrame(int inputTexId, long presentationTimeUs) throws VideoFrameProcessingException {
        GlProgram program = this.program;
        try {
            program.use();
            // The input frame goes on texture unit 0 and the noise on unit 1, matching the
            // shader's two samplers.
            program.setSamplerTexIdUniform("uTexSampler", inputTexId, 0);
            program.setSamplerTexIdUniform("uTexSampler2", textureId, 1);
            // A new seed each frame moves the noise sampling offset, so the grain changes from
            // frame to frame.
            program.setFloatUniform("uSeed", RandomSource.shared.nextFloat());
            program.setFloatsUniform("uResolution", resolution);
            program.bindAttributesAndUniforms();
            GLES20.glDrawArrays(5, 0, 4);
            return;
        } catch (GlUtil.GlException e) {
            // GL failures are passed to FrameErrors.fail together with the frame's timestamp.
            FrameErrors.fail(e, presentationTimeUs);
            return;
        }
    }

    @Override
    public final void release() throws VideoFrameProcessingException {
        // The base class is released before this program's own texture and GL program are deleted.
        super.release();
        try {
            GlUtil.deleteTexture(textureId);
            program.delete();
            return;
        } catch (GlUtil.GlException e) {
            GlErrors.fail(e);
            return;
        }
    }
}
