/*
 * Singleton p63 whose a method always throws whatever p20.k returns for the first argument.
 * Loading the class runs a three-level l25 chain over la5.class once.
 */
package unnamed;

public final class StrictBiConsumer implements p63 {
    public static final StrictBiConsumer INSTANCE = new StrictBiConsumer();

    static {
        Class<la5> t1 = la5.class;

        Class<la5> t2 = la5.class;

        Class<la5> t3 = la5.class;

        l25.o(l25.g(la5.class,
                l25.k(l25.g(t3,
                        l25.k(l25.g(t2,
                                l25.k(l25.g(t1, new x95(1)), 2)),
                                3)), 4)));
    }

    @Override
    public final void a(Object first, Object second) {
        throw p20.k(first);
    }
}
