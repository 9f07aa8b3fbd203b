package unnamed;

/**
 * Holds a source and always reports itself as inactive.
 */
public final class InactiveSource implements CoroutineHolder {
    public final SourceNode source;

    public InactiveSource(SourceNode source) {
        this.source = source;
    }

    @Override
    public final SourceNode getScope() {
        return source;
    }

    @Override
    public final boolean isActive() {
        // Always false whatever the source's state. getScope still returns the source.
        return false;
    }
}
