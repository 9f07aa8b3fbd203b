/*
 * Abstract factory that returns an adapter result for a reflected type and its annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class AdapterFactory {
    public abstract AdapterResult createAdapter(Type type, Annotation[] annotations);
}
