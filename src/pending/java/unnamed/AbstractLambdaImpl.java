/*
 * Base for two-argument function objects; the constructor sets the inherited reference fields to
 * zero and null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class AbstractLambdaImpl extends ReflectiveFunctionReference implements Function2 {
    protected AbstractLambdaImpl() {
        super(0, null, null, null, 0);
    }
}
