/*
 * Single-method interface that maps a DispatchContinuation to an arbitrary result through resolve.
 */
package unnamed;

public interface ValueFunction {
    Object resolve(DispatchContinuation input);
}
