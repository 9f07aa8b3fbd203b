/*
 * Holds one shared ConstantsInstance, created when the class is first initialized.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final ConstantsInstance instance = new ConstantsInstance();
}
