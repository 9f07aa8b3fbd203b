package com.mellarel.lumefilm.component.transformer.camera;

import android.opengl.GLES20;

import com.otaliastudios.cameraview.filter.BaseFilter;
import com.otaliastudios.opengl.core.Egloo;

public final class CameraViewWhiteBalance2Filter extends BaseFilter {

    public float temperature;

    /**
     * Divided by 100 before upload, so 50 adds 0.5 to Q.
     */
    public float tint;

    public CameraViewWhiteBalance2Filter() {
        this(5000f, 0f);
    }

    public CameraViewWhiteBalance2Filter(float temperature, float tint) {
        this.temperature = temperature;
        this.tint = tint;
        this.temperatureLocation = -1;
        this.tintLocation = -1;
    }

    @Override
    protected final BaseFilter onCopy() {
        return new CameraViewWhiteBalance2Filter(temperature, tint);
    }

    @Override
    public final String getFragmentShader() {
        return "#extension GL_OES_EGL_image_external : require\n" +
                "precision mediump float;\n" +
                "uniform samplerExternalOES sTexture;\n" +
                "varying vec2 vTextureCoord;\n" +
                " \n" +
                "uniform float temperature;\n" +
                "uniform float tint;\n" +
                "\n" +
                "const mat3 RGBtoYIQ = mat3(\n" +
                "    0.299, 0.596, 0.212, \n" +
                "    0.587, -0.274, -0.523, \n" +
                "    0.114, -0.322, 0.311\n" +
                ");\n" +
                "const mat3 YIQtoRGB = mat3(\n" +
                "    1.0, 1.0, 1.0,\n" +
                "    0.956, -0.272, -1.106,\n" +
                "    0.621, -0.647, 1.703\n" +
                ");\n" +
                "\n" +
                "void main() {\n" +
                "    vec4 source = texture2D(sTexture, vTextureCoord);\n" +
                "    vec3 yiq = RGBtoYIQ * source.rgb; \n" +
                "    yiq.y = clamp(yiq.y + temperature, -0.5957, 0.5957);\n" +
                "    yiq.z = clamp(yiq.z + tint, -0.5226, 0.5226);\n" +
                "    vec3 finalColor = YIQtoRGB * yiq;\n" +
                "    gl_FragColor = vec4(clamp(finalColor, 0.0, 1.0), source.a);\n" +
                "}";
    }

    public int temperatureLocation;

    public int tintLocation;

    @Override
    public final void onCreate(int program) {
        super.onCreate(program);
        temperatureLocation = GLES20.glGetUniformLocation(program, "temperature");
        Egloo.checkGlProgramLocation(temperatureLocation, "temperature");
        tintLocation = GLES20.glGetUniformLocation(program, "tint");
        Egloo.checkGlProgramLocation(tintLocation, "tint");
    }

    @Override
    protected final void onPreDraw(long presentationTimeUs, float[] texMatrix) {
        super.onPreDraw(presentationTimeUs, texMatrix);
        // For example, 6500 gives (6500 - 5000) / 3000 = 0.5, while 2000 gives -1, which the
        // shader clamp then limits.
        GLES20.glUniform1f(temperatureLocation, (temperature - 5000f) / 3000f);
        Egloo.checkGlError("glUniform1f");
        GLES20.glUniform1f(tintLocation, tint / 100f);
        Egloo.checkGlError("glUniform1f");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        temperatureLocation = -1;
        tintLocation = -1;
    }
}
