/*
 * Runtime-visible annotation carrying an optional replacement name and an ignore switch.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldNaming {
    String name() default "\0";

    boolean ignore() default false;
}
