/*
 * Adds no members to AutoCloseable; implementers supply only its close method.
 */
package unnamed;

public interface CloseableResource extends AutoCloseable {
}
