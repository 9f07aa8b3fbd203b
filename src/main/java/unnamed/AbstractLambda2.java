package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Base for the two-argument lambdas. Subclasses supply invoke.
 */
public abstract class AbstractLambda2 extends Lambda implements Function2 {
    protected AbstractLambda2() {
        // Every subclass passes 2 to the base constructor.
        super(2);
    }
}
