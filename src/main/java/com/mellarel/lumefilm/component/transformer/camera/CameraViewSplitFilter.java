/*
 * Tiles the camera frame into copies by remapping texture coordinates in the fragment shader
 * according to count. onPreDraw uploads count before each draw, after onCreate has found its
 * location. The vertex shader that supplies vTextureCoord is inherited from the base filter.
 */
package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

public final class CameraViewSplitFilter extends BaseFilter {

    /**
     * The shader handles 2, 3, 4 and 9; any other value, including the default 1, leaves
     * coordinates unchanged.
     */
    public final int count;

    public CameraViewSplitFilter() {
        this(1);
    }

    public CameraViewSplitFilter(int count) {
        this.count = count;
        countLocation = -1;
    }

    @Override
    protected final BaseFilter onCopy() {
        return new CameraViewSplitFilter(count);
    }

    @Override
    public final String getFragmentShader() {
        // Counts 2 and 3 repeat only the vertical middle of the source. For count 2, y = 0.6 gives
        // mod(0.6, 0.5) * 2 = 0.2, then mix(0.25, 0.75, 0.2) = 0.35, so each half shows source
        // rows 0.25 to 0.75 and x is untouched. Counts 4 and 9 instead shrink the whole frame into
        // a 2 by 2 or 3 by 3 grid; with count 4, y = 0.6 reads 0.2.
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                "uniform int count;\n" +
                "\n" +
                "vec2 transform4(vec2 coordinate) {\n" +
                "    return vec2(mod(coordinate.x, 1.0 / 2.0) * 2.0, mod(coordinate.y, 1.0 / 2.0) * 2.0);\n" +
                "}\n" +
                "\n" +
                "vec2 transform2Vertically(vec2 coordinate) {\n" +
                "    return vec2(coordinate.x, mix(0.25, 0.75, mod(coordinate.y, 1.0 / 2.0) * 2.0));\n" +
                "}\n" +
                "\n" +
                "vec2 transform3Vertically(vec2 coordinate) {\n" +
                "    return vec2(coordinate.x, mix(1.0 / 3.0, 2.0 / 3.0, mod(coordinate.y, 1.0 / 3.0) * 3.0));\n" +
                "}\n" +
                "\n" +
                "vec2 transform9(vec2 coordinate) {\n" +
                "    return vec2(mod(coordinate.x, 1.0 / 3.0) * 3.0, mod(coordinate.y, 1.0 / 3.0) * 3.0);\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    vec2 coordinate = vTextureCoord;\n" +
                "    if (count == 2) {\n" +
                "        coordinate = transform2Vertically(coordinate);\n" +
                "    } else if (count == 3) {\n" +
                "        coordinate = transform3Vertically(coordinate);\n" +
                "    } else if (count == 4) {\n" +
                "        coordinate = transform4(coordinate);\n" +
                "    } else if (count == 9) {\n" +
                "        coordinate = transform9(coordinate);\n" +
                "    }\n" +
                "    gl_FragColor = texture2D(sTexture, coordinate);\n" +
                "}";
    }

    public int countLocation;

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        // The shader compares count with ==, so it is uploaded as an int.
        countLocation = GLES20.glGetUniformLocation(program, "count");
        Egloo.checkGlProgramLocation(countLocation, "count");
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        GLES20.glUniform1i(countLocation, count);
        Egloo.checkGlError("glUniform1i");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // -1 marks the location as gone until onCreate runs on a new program.
        countLocation = -1;
    }
}
