/*
 * Factory interface for FlowSource instances, with a static helper that fills in default
 * arguments.
 */
package unnamed;

public interface ConfigurableFactory extends FlowSource {
    FlowSource create(CoroutineContextHolder context, int count, int overflow);

    public static FlowSource createWithDefaults(ConfigurableFactory factory, CoroutineContextHolder context, int count, int overflow, int flags) {
        // Each set flag bit replaces one argument: 1 gives EmptyContext2.INSTANCE, 2 gives count
        // -3, 4 gives overflow 1. For example, flags 6 keeps the context and defaults both ints.
        if ((flags & 1) != 0) context = EmptyContext2.INSTANCE;
        if ((flags & 2) != 0) count = -3;
        if ((flags & 4) != 0) overflow = 1;
        return factory.create(context, count, overflow);
    }
}
