/*
 * Holds a key and the two values that collided on it, and turns them into an
 * IllegalArgumentException on request; it is not itself a Throwable.
 */
package unnamed;

public final class DuplicateKeyException {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyException(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception rather than throwing it. The key is printed twice: key "a" with values
     * 1 and 2 gives "Multiple entries with same key: a=1 and a=2", and null parts print as "null".
     */
    public final IllegalArgumentException duplicateKeyException() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.firstValue);
        String valueOf3 = String.valueOf(this.key);
        String valueOf4 = String.valueOf(this.secondValue);
        return new IllegalArgumentException("Multiple entries with same key: " + valueOf + "=" + valueOf2 + " and " + valueOf3 + "=" + valueOf4);
    }
}
