/*
 * Static mutable slot for one coroutine Job, reachable from any class.
 */
package unnamed;

public abstract class SharedState {
    public static kotlinx.coroutines.Job current;
}
