package unnamed;

/** 可重置的 基于 {@link StateHolder} 助手。 */
public final class ResettableHolder {

    public final StateHolder state = new StateHolder();

    /**
     * Clears the held value; later reads see null until something is set again.
     */
    public final void reset() {
        state.current.set(null);
    }

}
