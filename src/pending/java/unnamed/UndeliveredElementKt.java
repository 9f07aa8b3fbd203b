/*
 * Runs a handler for an element that was not delivered, and passes any failure to
 * UndeliveredElementHandler together with the given context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class UndeliveredElementKt {
    public static final void callUndeliveredHandler(Function1 function1, Object obj, CoroutineContextHolder coroutineContextHolder) {
        ParcelReadException invokeHandlerCatching = invokeHandlerCatching(function1, obj, null);
        if (invokeHandlerCatching != null) {
            UndeliveredElementHandler.handleException(coroutineContextHolder, invokeHandlerCatching);
        }
    }

    /**
     * With no prior exception, or one caused by this same throwable, a new wrapped exception is
     * returned; otherwise the throwable is added as suppressed to the prior exception, which is
     * returned.
     */
    public static final ParcelReadException invokeHandlerCatching(Function1 function1, Object obj, ParcelReadException parcelReadException) {
        try {
            function1.invoke(obj);
        } catch (Throwable th) {
            if (parcelReadException == null || parcelReadException.getCause() == th) {
                return new ParcelReadException("Exception in undelivered element handler for " + obj, th, 10);
            }
            ExceptionSuppressor.addSuppressed(parcelReadException, th);
        }
        return parcelReadException;
    }
}
