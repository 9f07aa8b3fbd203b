/*
 * Rewrites a GLSL fragment shader from one set of sampler and varying names to another. It adds a
 * default float precision when none is declared, renames the input samplers and coordinates,
 * declares a textureAlpha uniform, and ends main by mixing the output with the first sampler.
 */
package unnamed;

public abstract class ShaderSourceKt {

    public static final String convertShaderSource(String shaderSource) {
        StringBuilder builder = new StringBuilder();
        // Keeps a leading #version directive as the first line, since GLSL requires it before
        // other statements; if that line has no newline, indexOf gives -1 and split becomes 0.
        int split = shaderSource.startsWith("#version") ? shaderSource.indexOf('\n') + 1 : 0;
        builder.append(shaderSource, 0, split);
        if (!StringUtils.contains(shaderSource, "precision ", false)) {
            builder.append("precision highp float;");
            builder.append('\n');
        }
        builder.append(shaderSource, split, shaderSource.length());
        String withVaryings = metadataParser.replace(builder.toString(), "varying highp vec2 textureCoordinate;", "varying vec2 vTexSamplingCoord;");
        withVaryings = metadataParser.replace(withVaryings, "varying highp vec2 textureCoordinate2;", "varying vec2 vTextureCoord;");
        String converted = metadataParser.replace(withVaryings, "uniform sampler2D inputImageTexture;", "uniform sampler2D uTexSampler;");
        converted = metadataParser.replace(converted, "uniform sampler2D inputImageTexture2;", "uniform sampler2D texture;");
        converted = metadataParser.replace(converted, "texture2D(inputImageTexture, textureCoordinate);", "texture2D(uTexSampler, vTexSamplingCoord);");
        converted = metadataParser.replace(converted, "texture2D(inputImageTexture2, textureCoordinate2);", "texture2D(texture, vTextureCoord);");
        converted = metadataParser.replace(converted, "void main()", "uniform mediump float textureAlpha;\nvoid main()");
        // Blend the result with the source texture by textureAlpha before the last closing brace.
        int index = StringUtils.lastIndexOf("}", converted, 6);
        // With no closing brace found, the renamed source is returned without the blend line.
        if (index == -1) {
            return converted;
        } else {
            return StringUtils.replaceRange(converted, index, converted.length(), "gl_FragColor = mix(texture2D(uTexSampler, vTexSamplingCoord), gl_FragColor, textureAlpha);\n}").toString();
        }
    }
}
