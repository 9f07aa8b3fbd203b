/*
 * Property view returning its value, delegate and getter, also callable as a function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface PropertyGetterDelegate extends KPropertyDelegate, Function0 {
    Object get();

    Object getDelegate();

    PropertyGetter getGetter();
}
