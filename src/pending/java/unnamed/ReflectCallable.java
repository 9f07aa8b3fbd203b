/*
 * Describes a callable member for reflection: its name, parameters, return and type parameters,
 * visibility and modifiers, and invoking it either positionally with call or by a map with callBy.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectCallable extends Annotated {
    Object call(Object... objArr);

    Object callBy(Map map);

    String getName();

    List getParameters();

    FaceReshapeEffect getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
