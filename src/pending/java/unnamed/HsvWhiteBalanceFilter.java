/*
 * Implements a GPUImage filter with two modes that share the same location and value fields. Mode
 * 0, from the no-argument constructor, uses a built-in shader that adjusts pixels per hue band and
 * then applies white balance. Mode 1 takes caller shaders and maps the same fields onto vignette
 * center, color, start and end uniforms. onInit resolves the uniform locations after the program
 * is built, and onDrawArraysPre pushes the current field values before each draw.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import android.graphics.PointF;
import android.opengl.GLES20;

public final class HsvWhiteBalanceFilter extends GPUImageFilter {
    /**
     * 0 selects the built-in hue and white-balance shader; 1 selects caller-supplied shaders with
     * vignette uniforms.
     */
    public final int mode;
    public int changesLocation;
    /**
     * In mode 0 this holds nine vec3 values, one per fixed hue band in shader order: hue shift,
     * saturation change and value change. In mode 1 it is uploaded as vignetteColor.
     */
    public float[] changes;
    public int extraChangesLocation;
    /**
     * In mode 0 this is a float[40] holding ten vec4 extra bands, each an rgb change plus a target
     * hue in the last slot. In mode 1 it is a PointF uploaded to the vignetteCenter location.
     */
    public Object extraChanges;
    public int temperatureLocation;
    /**
     * In mode 0 this is sent as (value - 5000) / 3000, so 8000 gives 1.0, 5000 gives 0 and 2000
     * gives -1.0. In mode 1 it is vignetteStart.
     */
    public float temperatureValue;
    public int tintLocation;
    /**
     * In mode 0 this is sent as value / 100, so 50 gives 0.5. In mode 1 it is vignetteEnd.
     */
    public float tintValue;

    public HsvWhiteBalanceFilter(String str, String str2) {
        super(str, str2);
        this.mode = 1;
    }

    public HsvWhiteBalanceFilter() {
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "precision mediump float;\n\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\n\nuniform vec3 changes[9];\nuniform vec4 extraChanges[10];\n\nuniform float temperature;\nuniform float tint;\n\nconst mat3 RGBtoYIQ = mat3(\n    0.299, 0.596, 0.212, \n    0.587, -0.274, -0.523, \n    0.114, -0.322, 0.311\n);\nconst mat3 YIQtoRGB = mat3(\n    1.0, 1.0, 1.0,\n    0.956, -0.272, -1.106,\n    0.621, -0.647, 1.703\n);\n\nvec3 rgb2hsv(vec3 rgb) {\n    float rc = rgb.r;\n    float gc = rgb.g;\n    float bc = rgb.b;\n    float max_v = max(rc, max(gc, bc));\n    float min_v = min(rc, min(gc, bc));\n    float delta = max_v - min_v;\n    float v = max_v;\n    float s = 0.0;\n    if (max_v != 0.0) {\n        s = delta / max_v;\n    }\n\n    float h = 0.0;\n    if (s == 0.0) {\n        h = 0.0;\n    } else {\n        if (rc == max_v) {\n            h = (gc - bc) / delta;\n        } else if (gc == max_v) {\n            h = 2.0 + (bc - rc) / delta;\n        } else if (bc == max_v) {\n            h = 4.0 + (rc - gc) / delta;\n        }\n\n        h *= 60.0;\n        if (h < 0.0) {\n            h += 360.0;\n        }\n    }\n    return vec3(h, s, v);\n}\n\nvec3 hsv2rgb(vec3 hsv) {\n    float h = hsv.r / 60.0;\n    float s = hsv.g;\n    float v = hsv.b;\n    vec3 rgb;\n    if (s == 0.0) {\n        rgb = vec3(v, v, v);\n    } else {\n        int i = int(floor(h));\n        float f = h - float(i);\n        float p = v * (1.0 - s);\n        float q = v * (1.0 - s * f);\n        float t = v * (1.0 - s * (1.0 - f));\n\n        float r;\n        float g;\n        float b;\n        if (i == 0) {\n            r = v;\n            g = t;\n            b = p;\n        } else if (i == 1) {\n            r = q;\n            g = v;\n            b = p;\n        } else if (i == 2) {\n            r = p;\n            g = v;\n            b = t;\n        } else if (i == 3) {\n            r = p;\n            g = q;\n            b = v;\n        } else if (i == 4) {\n            r = t;\n            g = p;\n            b = v;\n        } else {\n            r = v;\n            g = p;\n            b = q;\n        }\n        rgb = vec3(r, g, b);\n    }\n    return rgb;\n}\n\nvec3 transform(vec3 hsv, float hue, vec3 change, float target, float range) {\n    if ((change.x == 0.0) && (change.y == 0.0) && (change.z == 0.0)) {\n        return hsv;\n    }\n\n    float delta = abs(hue - target);\n    float dist = min(delta, 360.0 - delta);\n\n    vec3 result = hsv;\n    if (dist <= range) {\n        float ratio = smoothstep(range, 0.0, dist);\n        result.x = hsv.r + change.x * 18.3 * ratio;\n\n        if (result.x >= 360.0) {\n            result.x -= 360.0;\n        } else if (result.x < 0.0) {\n            result.x += 360.0;\n        }\n        result.y = clamp(hsv.y + hsv.y * change.y * ratio, 0.0, 1.0);\n        result.z = clamp(hsv.z + hsv.z * hsv.y * change.z * ratio, 0.0, 1.0);\n    }\n\n    return result;\n}\n\nvec3 applyWhiteBalance(vec3 source) {\n    vec3 yiq = RGBtoYIQ * source.rgb; \n    yiq.y = clamp(yiq.y + temperature, -0.5957, 0.5957);\n    yiq.z = clamp(yiq.z + tint, -0.5226, 0.5226);\n    return clamp(YIQtoRGB * yiq, 0.0, 1.0);\n}\n\nvoid main() {\n    vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n    vec3 hsv = rgb2hsv(textureColor.rgb);\n    float hue = hsv.r;\n    hsv = transform(hsv, hue, changes[0], 0.0, 30.0);\n    hsv = transform(hsv, hue, changes[1], 15.0, 30.0);\n    hsv = transform(hsv, hue, changes[2], 30.0, 30.0);\n    hsv = transform(hsv, hue, changes[3], 50.0, 45.0);\n    hsv = transform(hsv, hue, changes[4], 120.0, 80.0);\n    hsv = transform(hsv, hue, changes[5], 180.0, 28.0);\n    hsv = transform(hsv, hue, changes[6], 240.0, 80.0);\n    hsv = transform(hsv, hue, changes[7], 300.0, 40.0);\n    hsv = transform(hsv, hue, changes[8], 330.0, 20.0);\n    for (int index = 0; index < 10; ++index) {\n        vec4 extraChange = extraChanges[index];\n        float target = extraChange.a;\n        if (target >= 0.0) {\n            hsv = transform(hsv, hue, extraChange.rgb, target, 30.0);\n        }\n    }\n    gl_FragColor = vec4(applyWhiteBalance(hsv2rgb(hsv)), textureColor.a);\n}");
        this.mode = 0;
        // Locations stay -1 until onInit resolves them; OpenGL ignores uniform writes to location
        // -1.
        this.changesLocation = -1;
        // All zeros lets the shader skip every fixed band through its zero-change check.
        this.changes = new float[27];
        this.extraChangesLocation = -1;
        float[] values = new float[40];
        // every fourth component is the target hue; -1 marks the slot as unused
        for (int index = 0; index < 40; index++) {
            values[index] = index % 4 == 3 ? -1.0f : 0.0f;
        }
        this.extraChanges = values;
        this.temperatureLocation = -1;
        // 5000 maps to a temperature offset of 0, so a new filter starts with no warm or cool
        // shift.
        this.temperatureValue = 5000.0f;
        this.tintLocation = -1;
    }

    @Override // unnamed.GPUImageFilter
    public final void onInit() {
        // super.onInit() runs first in both branches because it builds the program that
        // getProgram() returns for the lookups.
        switch (this.mode) {
            case 0:
                super.onInit();
                this.changesLocation = GLES20.glGetUniformLocation(getProgram(), "changes");
                this.extraChangesLocation = GLES20.glGetUniformLocation(getProgram(), "extraChanges");
                this.temperatureLocation = GLES20.glGetUniformLocation(getProgram(), "temperature");
                this.tintLocation = GLES20.glGetUniformLocation(getProgram(), "tint");
                return;
            default:
                super.onInit();
                this.changesLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteCenter");
                this.extraChangesLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteColor");
                this.temperatureLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteStart");
                this.tintLocation = GLES20.glGetUniformLocation(getProgram(), "vignetteEnd");
                return;
        }
    }

    @Override // unnamed.GPUImageFilter
    protected final void onDrawArraysPre() {
        switch (this.mode) {
            case 0:
                // Re-passing the filter's own arrays queues fresh uploads, so the current values
                // reach the GPU on this draw.
                setChanges(this.changes);
                setExtraChanges((float[]) this.extraChanges);
                float temperature = this.temperatureValue;
                this.temperatureValue = temperature;
                setFloat(this.temperatureLocation, (temperature - 5000.0f) / 3000.0f);
                float tint = this.tintValue;
                this.tintValue = tint;
                setFloat(this.tintLocation, tint / 100.0f);
                return;
            default:
                PointF pointF = (PointF) this.extraChanges;
                this.extraChanges = pointF;
                int centerLocation = this.changesLocation;
                // The center upload is queued through runOnDraw with the vignetteCenter location
                // captured now.
                runOnDraw(new CenterUpdateLambda(this, pointF, centerLocation));
                float[] values = this.changes;
                this.changes = values;
                setFloatArray(this.extraChangesLocation, values);
                float start = this.temperatureValue;
                this.temperatureValue = start;
                setFloat(this.temperatureLocation, start);
                float end = this.tintValue;
                this.tintValue = end;
                setFloat(this.tintLocation, end);
                return;
        }
    }

    /**
     * Accepts any array of at least 27 floats, copies it into changes through copyFloats, and
     * queues an ArrayUpdateLambda of kind 0 so the upload runs on the GL thread before the next
     * draw. Shorter arrays go to ArgumentChecks.fail.
     */
    public void setChanges(float[] values) {
        if (values.length >= 27) {
            ColorUtilsKt.copyFloats(0, values, this.changes, 14);
            runOnDraw(new ArrayUpdateLambda(this, values, 0));
        } else {
            ArgumentChecks.fail("Input array must have 27 elements.");
        }
    }

    /**
     * Same flow as setChanges, but for 40 floats into extraChanges, with ArrayUpdateLambda kind 1.
     */
    public void setExtraChanges(float[] values) {
        if (values.length >= 40) {
            ColorUtilsKt.copyFloats(0, values, (float[]) this.extraChanges, 14);
            runOnDraw(new ArrayUpdateLambda(this, values, 1));
        } else {
            ArgumentChecks.fail("Input array must have 40 elements.");
        }
    }
}
