/*
 * Exposes a scope context together with whether the holder is still active.
 */
package unnamed;

public interface CoroutineHolder {
    ScopeContext getScope();

    boolean isActive();
}
