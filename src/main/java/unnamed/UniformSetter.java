/*
 * Runnable that makes a GPUImage filter's shader program current and uploads a float array to one
 * uniform location. The kind chooses the upload: 0 sends one vec2, 1 sends one vec3, and any other
 * value sends values.length floats as a float array.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class UniformSetter implements Runnable {
    public final int kind;
    public final GPUImageFilter target;
    public final int location;
    public final float[] values;

    public UniformSetter(GPUImageFilter glFilterBase, int i, float[] fArr, int i2) {
        this.kind = i2;
        this.target = glFilterBase;
        this.location = i;
        this.values = fArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // glUseProgram must come first because glUniform calls act on the program
                // currently in use.
                GLES20.glUseProgram(this.target.getProgram());
                GLES20.glUniform2fv(this.location, 1, FloatBuffer.wrap(this.values));
                return;
            case 1:
                GLES20.glUseProgram(this.target.getProgram());
                GLES20.glUniform3fv(this.location, 1, FloatBuffer.wrap(this.values));
                return;
            default:
                GLES20.glUseProgram(this.target.getProgram());
                // The count is the array length, so 4 floats fill four consecutive float elements
                // of the uniform.
                GLES20.glUniform1fv(this.location, this.values.length, FloatBuffer.wrap(this.values));
                return;
        }
    }
}
