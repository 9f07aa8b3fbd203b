/*
 * A singleton two-argument consumer that always throws the error ErrorFactory.create builds from
 * its first argument. The second argument is ignored.
 */
package unnamed;

public final class ReflectionGuardConsumer implements ErrorBiConsumer {
    public static final ReflectionGuardConsumer INSTANCE = new ReflectionGuardConsumer();

    static {
        // When the class loads, MarkerType2 is registered through five nested attach calls around
        // a CountedProbe(1), with tags 2 to 5 applied from the inside out.
        ClassRegistry.register(ClassRegistry.attach(MarkerType2.class,
                ClassRegistry.tag(ClassRegistry.attach(MarkerType2.class,
                        ClassRegistry.tag(ClassRegistry.attach(MarkerType2.class,
                                ClassRegistry.tag(ClassRegistry.attach(MarkerType2.class,
                                        ClassRegistry.tag(ClassRegistry.attach(MarkerType2.class,
                                                new CountedProbe(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        throw ErrorFactory.create(o);
    }
}
