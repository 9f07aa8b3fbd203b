package unnamed;

/**
 * Adds no members; it only gives kc1 this second name.
 */
public interface ReadableSource extends kc1 {
}
