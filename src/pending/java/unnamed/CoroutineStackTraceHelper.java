/*
 * Runs all of its work in a static block when the class loads. The block sets FLAGS to 0 and
 * builds a stack-trace element named "_COROUTINE." plus CoroutineMarker's simple name, taking the
 * file and line from the current frame. It then looks up two canonical class names, wrapping any
 * thrown error in a Failure.
 */
package unnamed;

public abstract class CoroutineStackTraceHelper {
    public static final int FLAGS;

    static {
        Object result;
        Object result2;
        FLAGS = 0;
        // The top frame of a freshly created exception supplies the file name and line number for
        // the synthetic element.
        Throwable th = new Exception();
        String markerName = CoroutineMarker.class.getSimpleName();
        StackTraceElement it = th.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(markerName), "_", it.getFileName(), it.getLineNumber());
        try {
            result = BaseContinuation.class.getCanonicalName();
        } catch (Throwable th2) {
            result = new Failure(th2);
        }
        // A non-null exceptionOrNull means the lookup threw, so a fixed fully qualified name
        // replaces the Failure.
        if (ResultHelper.exceptionOrNull(result) != null) {
            result = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        try {
            result2 = CoroutineStackTraceHelper.class.getCanonicalName();
        } catch (Throwable th3) {
            result2 = new Failure(th3);
        }
        if (ResultHelper.exceptionOrNull(result2) != null) {
            result2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
