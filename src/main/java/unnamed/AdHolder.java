package unnamed;

/** A mutable holder of one value, shared between a block and the code that runs it. */
public final class AdHolder {
    public Object value;
}
