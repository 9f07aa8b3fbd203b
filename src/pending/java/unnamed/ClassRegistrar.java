/*
 * A singleton PairConsumer whose accept always throws the error built from its first argument. Its
 * static block registers MarkerType with ClassRegistry.
 */
package unnamed;

public final class ClassRegistrar implements PairConsumer {
	public static final ClassRegistrar INSTANCE = new ClassRegistrar();

	@Override
	public final void accept(Object obj, Object obj2) {
		throw CommonUtils2.classCastError(obj);
	}

	static { 
		Class<MarkerType> cls = MarkerType.class;
		Class<MarkerType> cls2 = MarkerType.class;
		Class<MarkerType> cls3 = MarkerType.class;
		// The calls run inside-out: MarkerType is bound to CallbackFactory(1) first, then rebound
		// after each of the indices 2, 3 and 4, and build runs last.
		ClassRegistry.build(ClassRegistry.bind(MarkerType.class, ClassRegistry.withIndex(ClassRegistry.bind(cls3, ClassRegistry.withIndex(ClassRegistry.bind(cls2, ClassRegistry.withIndex(ClassRegistry.bind(cls, new CallbackFactory(1)), 2)), 3)), 4)));
	}
}
