/*
 * Pairs a ThreadLocal with a context holder in a new ThreadLocalValue.
 */
package unnamed;

public abstract class ThreadLocalFactory {

    public static final ThreadLocalValue create(ThreadLocal local, CoroutineContextHolder value) {
        return new ThreadLocalValue(local, value);
    }
}
