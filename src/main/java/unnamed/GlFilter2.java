/*
 * Contract for a GL filter: shader sources, program setup, resizing, drawing, copying and
 * teardown.
 */
package unnamed;

public interface GlFilter2 {
    void onDestroy();
    void onSizeChanged(int width, int height);
    void draw(long time, float[] matrix);
    void onProgramCreated(int program);
    GlFilter2 copy();
    String getVertexShader();
    String getFragmentShader();
}
