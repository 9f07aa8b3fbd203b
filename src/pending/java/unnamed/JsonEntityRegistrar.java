/*
 * Singleton error consumer whose accept always throws the first argument wrapped by Failures,
 * ignoring the second. Loading the class registers MarkerType2 with the class registry through
 * four nested bind calls, with levels 2, 3 and 4 around a CountedProbe.
 */
package unnamed;

public final class JsonEntityRegistrar implements ErrorBiConsumer {
    public static final JsonEntityRegistrar INSTANCE = new JsonEntityRegistrar();

    static {
        Class<MarkerType2> first = MarkerType2.class;
        Class<MarkerType2> second = MarkerType2.class;
        Class<MarkerType2> third = MarkerType2.class;
        ClassRegistry.register(ClassRegistry.bind(MarkerType2.class, ClassRegistry.withLevel(ClassRegistry.bind(third, ClassRegistry.withLevel(ClassRegistry.bind(second, ClassRegistry.withLevel(ClassRegistry.bind(first, new CountedProbe(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ErrorBiConsumer
    public final void accept(Object obj, Object obj2) {
        throw Failures.wrap(obj);
    }
}
