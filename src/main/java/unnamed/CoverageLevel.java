/*
 * Three coverage levels, declared in order: Full, Partial, then No.
 */
package unnamed;

public enum CoverageLevel {
    Full,
    Partial,
    No;

    private CoverageLevel() {
    }
}
