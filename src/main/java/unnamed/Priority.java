/*
 * Three priority levels; their declaration order fixes each constant's ordinal and compareTo
 * order.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
