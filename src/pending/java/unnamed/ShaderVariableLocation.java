/*
 * Looks up a GL attribute or uniform location in a linked program and keeps it for building a
 * ClientConfig binding.
 */
package unnamed;

import android.opengl.GLES20;

public final class ShaderVariableLocation {
    public int location;
    public int resolvedLocation;

    public ShaderVariableLocation(int program, int kind, String name) {
        int found;
        int kindIndex = SpacerHelper.ordinal(kind);
        // Kind ordinal 0 queries an attribute and 1 queries a uniform; any other kind throws.
        if (kindIndex != 0) {
            if (kindIndex != 1) {
                CompatHelper.throwUnsupported();
                throw null;
            }
            found = GLES20.glGetUniformLocation(program, name);
        } else {
            found = GLES20.glGetAttribLocation(program, name);
        }
        this.location = found;
        DebugLog.checkLocation(found, name);
        this.resolvedLocation = found;
    }

    public ClientConfig createBinding() {
        // A missing location of -1 is replaced by 0 before the binding is built, and the
        // replacement sticks for later calls.
        if (this.resolvedLocation == -1) {
            this.resolvedLocation = 0;
        }
        return new ClientConfig(this);
    }

    /**
     * This form does no lookup and leaves resolvedLocation at -1, so createBinding would use 0.
     */
    public ShaderVariableLocation() {
        this.location = 2097152;
        this.resolvedLocation = -1;
    }
}
