/*
 * A disposable job handle that exposes its parent and can be cancelled with a cause.
 */
package unnamed;

public interface ParentJob extends Disposable {
    CoroutineJob getParent();
    boolean cancel(Throwable cause);
}
