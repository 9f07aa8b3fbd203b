/*
 * Function1 adapter whose kind picks which call on the bound receiver runs with the single
 * argument. Kind 0 installs a GlFilter2 on a SurfaceTextureRenderer, passing on the current size
 * when known, sets it on the inner FilterRenderer and wakes the render thread under the shared
 * GlThreads lock. Kinds 1 and 2 launch the receiving ManagedActivityResultLauncher with a string.
 * Kind 3 and above resolve a path against the receiver's cache directory and return its canonical
 * path.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function1;

public final class ReferenceInvoker extends ReferenceFunction implements Function1 {
    public final int kind;

    /**
     * The receiver given here is what each case casts this.receiver back to, so it must match
     * kind: a SurfaceTextureRenderer for 0, a launcher for 1 and 2, and a Continuation2 otherwise.
     */
    public ReferenceInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (this.kind) {
                case 0: {
                    GlFilter2 filter = (GlFilter2) argument;
                    SurfaceTextureRenderer textureRenderer = (SurfaceTextureRenderer) this.receiver;
                    textureRenderer.filter = filter;
                    int width = textureRenderer.width;
                    // The filter is told the size only when both sides are positive, so a renderer
                    // that has not been laid out yet passes nothing on.
                    if (width > 0) {
                        int height = textureRenderer.height;
                        if (height > 0) {
                            filter.onSizeChanged(width, height);
                        }
                    }
                    // A null inner renderer is skipped, but the filter is still stored on the
                    // texture renderer.
                    FilterRenderer filterRenderer = textureRenderer.renderer;
                    if (filterRenderer != null) {
                        filterRenderer.filter = filter;
                    }
                    RenderThread renderThread = textureRenderer.surfaceView.renderThread;
                    ThreadLock lock = GlThreads.LOCK;
                    // Wakes the render thread so the new filter is drawn
                    synchronized (lock) {
                        renderThread.pendingRender = true;
                        lock.notifyAll();
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    String input = (String) argument;
                    ((ManagedActivityResultLauncher) this.receiver).launch(input);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    String input = (String) argument;
                    ((ManagedActivityResultLauncher) this.receiver).launch(input);
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    String path = (String) argument;
                    // getCanonicalPath collapses "." and ".." parts and can throw IOException,
                    // which the catch below passes on unwrapped.
                    return FileUtils.resolve(((Continuation2) this.receiver).getCacheDir(), path).getCanonicalPath();
                }
                case 4: {
                    String path = (String) argument;
                    return FileUtils.resolve(((Continuation2) this.receiver).getCacheDir(), path).getCanonicalPath();
                }
                case 5: {
                    String path = (String) argument;
                    return FileUtils.resolve(((Continuation2) this.receiver).getCacheDir(), path).getCanonicalPath();
                }
                default: {
                    String path = (String) argument;
                    return FileUtils.resolve(((Continuation2) this.receiver).getCacheDir(), path).getCanonicalPath();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
