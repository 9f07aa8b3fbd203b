package unnamed;

// Coroutine start modes
public enum StartMode {
    /**
     * Declaration order fixes ordinal() and the order of values(); reordering changes both.
     */
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
