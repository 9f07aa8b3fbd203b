/*
 * Three constants with no fields or methods, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum WorkConstraintType {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
