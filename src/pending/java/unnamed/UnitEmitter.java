package unnamed;

/**
 * Collector that ignores every emitted value and always returns go4.a.
 */
public final class UnitEmitter implements FlowCollector2 {
    public static final UnitEmitter INSTANCE = new UnitEmitter();

    @Override
    public final Object emit(Object value, an0 continuation) {
        return go4.a;
    }
}
