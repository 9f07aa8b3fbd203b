package unnamed;

/**
 * Pairs key with a timeout in milliseconds; neither value is validated.
 */
public final class KeyTimeout {
    public final long timeoutMillis;
    public final String key;

    public KeyTimeout(String str, long j) {
        this.key = str;
        this.timeoutMillis = j;
    }
}
