/*
 * Annotation with a required int level and an IntegerMode defaulting to DEFAULT.
 */
package unnamed;

public @interface EncodedField {
    int level();

    IntegerMode mode() default IntegerMode.DEFAULT;
}
