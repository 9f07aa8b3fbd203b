/*
 * Builds an ExceptionInfo for a failed image request, trying the request's own renderable
 * factories before the shared defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionResolver {
    public static final ExceptionInfo createExceptionInfo(ImageLoadRequest imageRequest, Throwable th) {
        CanvasRenderable renderable;
        // On cancellation the fallback factories come first, request then defaults, and only if
        // both give null are the error factories tried in the same order. For example, a null
        // request fallback and a non-null default fallback use the default.
        if (th instanceof CancelException) {
            Function1 function1 = imageRequest.fallbackFactory;
            HandlerSet handlers = imageRequest.defaults;

            renderable = (CanvasRenderable) function1.invoke(imageRequest);
            if (renderable == null) {
                renderable = (CanvasRenderable) handlers.fallbackFactory.invoke(imageRequest);
            }
            if (renderable == null) {
                renderable = (CanvasRenderable) imageRequest.errorFactory.invoke(imageRequest);
                if (renderable == null) {
                    renderable = (CanvasRenderable) handlers.errorFactory.invoke(imageRequest);
                }
            }
        } else {
            // Other failures use only the error factories, and the renderable may still be null if
            // both return null.
            renderable = (CanvasRenderable) imageRequest.errorFactory.invoke(imageRequest);
            if (renderable == null) {
                renderable = (CanvasRenderable) imageRequest.defaults.errorFactory.invoke(imageRequest);
            }
        }
        return new ExceptionInfo(renderable, imageRequest, th);
    }
}
