/*
 * Lifecycle hooks: handle returns go4.a by default, and complete and start do nothing.
 */
package unnamed;

public interface Task {
    default Object handle(SuspendContinuation9 continuation) {
        return go4.a;
    }

    default void complete() {
    }

    default void start() {
    }
}
