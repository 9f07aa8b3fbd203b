package unnamed;

/** The file has no APK signing block. */
public final class BlockNotFoundException extends Exception {
    public BlockNotFoundException(String message) {
        super(message);
    }
}
