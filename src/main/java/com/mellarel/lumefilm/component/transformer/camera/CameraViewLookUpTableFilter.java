/*
 * Colour-grades the camera frame through a lookup table bitmap held in a second 2D texture. The
 * bitmap is set on the field before drawing; the first onPreDraw that finds a bitmap and no
 * texture uploads it, later draws only rebind it on unit 3 and push intensity, and onDestroy
 * deletes the texture and resets the ids to -1. onCopy carries the bitmap and intensity but no
 * texture, so a copy uploads its own on its first draw.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

/**
 * Maps each colour through a filter pack's lookup table picture (512x512: 8x8 tiles of 64x64, blue
 * picks the tile, red and green the place in it), mixed with the original by [intensity]. The
 * picture is uploaded to a texture on the first draw.
 */
public final class CameraViewLookUpTableFilter extends BaseFilter {
    /**
     * Worked example for a blue of 0.5: blue becomes 31.5, so tile 31 sits at column 7, row 3 and
     * tile 32 at column 0, row 4; each tile spans 0.125 of the texture, the half-texel offset plus
     * 63/512 steps keep samples on pixel centres 0 to 63 inside a tile, and the two samples mix
     * half and half by fract(blue).
     */
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "uniform sampler2D lookupTexture;\n"
            + "uniform float intensity;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(sTexture, vTextureCoord);\n"
            + "    float blue = color.b * 63.0;\n"
            + "    vec2 quad1 = vec2(mod(floor(blue), 8.0), floor(floor(blue) / 8.0));\n"
            + "    vec2 quad2 = vec2(mod(ceil(blue), 8.0), floor(ceil(blue) / 8.0));\n"
            + "    vec2 inTile = 0.5 / 512.0 + (63.0 / 512.0) * color.rg;\n"
            + "    vec4 color1 = texture2D(lookupTexture, quad1 * 0.125 + inTile);\n"
            + "    vec4 color2 = texture2D(lookupTexture, quad2 * 0.125 + inTile);\n"
            + "    vec4 mapped = mix(color1, color2, fract(blue));\n"
            + "    gl_FragColor = mix(color, vec4(mapped.rgb, color.a), intensity);\n"
            + "}";

    public Bitmap lookupBitmap;
    /**
     * 1 shows only the mapped colour and 0 only the original; alpha always comes from the original
     * pixel.
     */
    public float intensity = 1.0f;
    public int textureId = -1;
    public int lookupLocation = -1;
    public int intensityLocation = -1;

    @Override
    public String getFragmentShader() {
        return FRAGMENT_SHADER;
    }

    @Override
    public void onCreate(int programHandle) {
        super.onCreate(programHandle);
        lookupLocation = GLES20.glGetUniformLocation(programHandle, "lookupTexture");
        Egloo.checkGlProgramLocation(lookupLocation, "lookupTexture");
        intensityLocation = GLES20.glGetUniformLocation(programHandle, "intensity");
        Egloo.checkGlProgramLocation(intensityLocation, "intensity");
    }

    @Override
    protected void onPreDraw(long timestampUs, float[] transformMatrix) {
        super.onPreDraw(timestampUs, transformMatrix);
        // A textureId of -1 means nothing is uploaded yet; the upload runs here, during drawing,
        // where the filter's GL context is in use.
        if (textureId == -1 && lookupBitmap != null) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            textureId = textures[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, lookupBitmap, 0);
        }
        // The table sits on unit 3, away from the camera frame on unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(lookupLocation, 3);
        // Switching back to unit 0 leaves later texture binds on the camera frame's unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glUniform1f(intensityLocation, intensity);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    protected BaseFilter onCopy() {
        CameraViewLookUpTableFilter copy = new CameraViewLookUpTableFilter();
        copy.lookupBitmap = lookupBitmap;
        copy.intensity = intensity;
        return copy;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textureId != -1) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = -1;
        }
        lookupLocation = -1;
        intensityLocation = -1;
    }
}
