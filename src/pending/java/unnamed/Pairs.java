/*
 * pairOf wraps its two arguments, in order, in a new AuthResult.
 */
package unnamed;

public abstract class Pairs {
    public static final AuthResult pairOf(Object obj, Object obj2) {
        return new AuthResult(obj, obj2);
    }
}
