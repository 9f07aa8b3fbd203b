/*
 * Stateless BiConsumerLike singleton with the same shape as ThrowingConsumer2 but a deeper
 * registration: its static initializer registers six nested MarkerType2 bindings, and accept
 * always throws whatever CommonUtils2.classCastError builds from the first argument.
 */
package unnamed;

public final class ThrowingConsumer22 implements BiConsumerLike {
    public static final ThrowingConsumer22 INSTANCE = new ThrowingConsumer22();

    static {
        Class<MarkerType2> markerClass1 = MarkerType2.class;
        Class<MarkerType2> markerClass2 = MarkerType2.class;
        Class<MarkerType2> markerClass3 = MarkerType2.class;
        Class<MarkerType2> markerClass4 = MarkerType2.class;
        Class<MarkerType2> markerClass5 = MarkerType2.class;

        // Read from the innermost call out: CountedProbe(1) is bound to MarkerType2 and then
        // indexed 2, 3, 4, 5 and 6 with a rebind at each level. All five locals name the same
        // class.
        ClassRegistry.register(ClassRegistry.bind(MarkerType2.class,
                ClassRegistry.indexed(ClassRegistry.bind(markerClass5,
                        ClassRegistry.indexed(ClassRegistry.bind(markerClass4,
                                ClassRegistry.indexed(ClassRegistry.bind(markerClass3,
                                        ClassRegistry.indexed(ClassRegistry.bind(markerClass2,
                                                ClassRegistry.indexed(ClassRegistry.bind(markerClass1, new CountedProbe(1)), 2)),
                                                3)),
                                        4)),
                                5)),
                        6)));
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        throw CommonUtils2.classCastError(arg1);
    }
}
