/*
 * Keeps semaphore settings and four named markers: the spin-cycle and segment-size values come
 * from kg6.b, given a property name, and PERMIT, TAKEN, BROKEN and CANCELLED are separate ac0
 * instances.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = kg6.b(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final ac0 PERMIT = new ac0("PERMIT", 7);
    public static final ac0 TAKEN = new ac0("TAKEN", 7);
    public static final ac0 BROKEN = new ac0("BROKEN", 7);
    public static final ac0 CANCELLED = new ac0("CANCELLED", 7);
    public static final int segmentSize = kg6.b(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
