/*
 * Enum with two constants choosing between FILL and FIT modes.
 */
package unnamed;

public enum FitMode {
    FILL,
    FIT
}
