package unnamed;

import kotlin.text.StringsKt;

/**
 * A GPUImage two-input blend shader (the served GPUImage*BlendFilter constants) as a
 * GlTextureFilter's fragment shader: its indent trimmed, GPUImage's names put to the filter's
 * (textureCoordinate to vTextureCoord, inputImageTexture to sTexture, and the second input's
 * alike), and the blend mixed over the frame by the filter's textureAlpha: 0 leaves the frame,
 * 1 gives the blend.
 */
public final class ShaderText {
    private ShaderText() {
    }

    public static String trim(String shader) {
        String blend = StringsKt.trimIndent(shader)
                .replace("textureCoordinate2", "vTextureCoord2")
                .replace("textureCoordinate", "vTextureCoord")
                .replace("inputImageTexture2", "sTexture2")
                .replace("inputImageTexture", "sTexture")
                .replace("gl_FragColor", "blendResult")
                .replace("void main()", "void blendMain()");
        return "precision mediump float;\n"
                + "vec4 blendResult;\n"
                + "uniform float textureAlpha;\n"
                + blend + "\n"
                + "void main() {\n"
                + "    blendMain();\n"
                + "    gl_FragColor = mix(texture2D(sTexture, vTextureCoord), blendResult, textureAlpha);\n"
                + "}\n";
    }
}
