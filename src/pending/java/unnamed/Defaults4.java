/*
 * Shares four Dispatcher constants, each built from a default value of a different type (int 4, a
 * placeholder, true, 1.0) and the same second argument, 2.
 */
package unnamed;

public abstract class Defaults4 {
    public static final Dispatcher defaultInt = new Dispatcher(Integer.valueOf(4), 2);
    public static final Dispatcher defaultObject = new Dispatcher(PlaceholderValue.INSTANCE, 2);
    public static final Dispatcher defaultBoolean = new Dispatcher(Boolean.TRUE, 2);
    public static final Dispatcher defaultDouble = new Dispatcher(Double.valueOf(1.0d), 2);
}
