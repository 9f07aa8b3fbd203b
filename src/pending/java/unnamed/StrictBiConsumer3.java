/*
 * Singleton p63 whose a always throws what p20.k returns for the first argument; loading it runs a
 * two-level l25 chain over j85.class starting from r75.
 */
package unnamed;

public final class StrictBiConsumer3 implements p63 {
    public static final StrictBiConsumer3 INSTANCE = new StrictBiConsumer3();

    static {
        Class<j85> t1 = j85.class;

        Class<j85> t2 = j85.class;

        l25.o(l25.f(j85.class, l25.j(
                l25.f(t2, l25.j(
                        l25.f(t1, new r75(1)), 2)), 3)));
    }

    @Override
    public final void a(Object first, Object second) {
        throw p20.k(first);
    }
}
