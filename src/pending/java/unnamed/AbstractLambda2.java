package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Base for the two-argument lambdas. Subclasses supply invoke.
 */
public abstract class AbstractLambda2 extends LambdaBase implements Function2 {
    protected AbstractLambda2() {
        // Every subclass passes 0 to the base constructor.
        super(0);
    }
}
