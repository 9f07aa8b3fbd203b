package unnamed;

/** A mutable slot for one value, shared between a lambda and the code that reads it afterwards. */
public final class ObjectHolder {
    public Object value;
}
