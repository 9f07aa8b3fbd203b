/*
 * Wraps an OpenGL ES texture name together with its target and texture unit. When no id is given,
 * it generates a new texture and configures it once while bound. A given id is adopted as is.
 * Calling bind activates the unit and then binds the texture, and unbind clears the binding and
 * resets the active unit.
 */
package unnamed;

import android.opengl.GLES20;

public final class GlTexture {
    public final Integer magFilter;
    public final Integer minFilter;
    public final int target;
    public final int textureId;
    public final int textureUnit;
    public final Integer wrapS;
    public final Integer wrapT;

    public GlTexture(int target, Integer existingTextureId, Integer minFilter, Integer wrapS, Integer wrapT, Integer setupValue, Integer magFilter) {
        this.textureUnit = 33984;
        this.target = target;
        this.minFilter = minFilter;
        this.wrapS = wrapS;
        this.wrapT = wrapT;
        this.magFilter = magFilter;
        int id;
        // A null id means a new texture is generated. The generated name is read back from the
        // array after glGenTextures, and the GL error state is checked immediately afterwards.
        if (existingTextureId == null) {
            int[] generated = new int[1];
            int[] textureObjects = new int[1];
            generated[0] = textureObjects[0];
            GLES20.glGenTextures(1, generated, 0);
            textureObjects[0] = generated[0];
            DebugLog.checkGlError("glGenTextures");
            id = textureObjects[0];
        } else {
            id = existingTextureId;
        }
        this.textureId = id;
        // A freshly generated texture is configured once while bound
        if (existingTextureId == null) {
            // The setup lambda has to run between bind and unbind so that its GL calls apply to
            // this texture. Adopted ids skip this step and keep whatever parameters they already
            // have.
            TextureSetupLambda setup = new TextureSetupLambda(0, this, setupValue);
            bind();
            setup.invoke();
            unbind();
        }
    }

    public final void bind() {
        // The unit is activated first because glBindTexture applies to the currently active unit.
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(this.target, this.textureId);
        DebugLog.checkGlError("bind");
    }

    public final void unbind() {
        GLES20.glBindTexture(this.target, 0);
        GLES20.glActiveTexture(33984);
        DebugLog.checkGlError("unbind");
    }

    /**
     * A shorthand that leaves the filters, wrap modes and setup value null.
     */
    public GlTexture(int target, Integer existingTextureId) {
        this(target, existingTextureId, null, null, null, null, null);
    }
}
