/*
 * Annotation kept at runtime so it can be read by reflection, with serialize and deserialize flags
 * that both default to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeOptions {
    boolean deserialize() default true;

    boolean serialize() default true;
}
