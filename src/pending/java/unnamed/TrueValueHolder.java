/*
 * Shared constant Dispatcher wrapping Boolean.TRUE, created once at class load.
 */
package unnamed;

public abstract class TrueValueHolder {
    public static final Dispatcher TRUE_VALUE = new Dispatcher(Boolean.TRUE, 2);
}
