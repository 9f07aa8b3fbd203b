/*
 * Static factories that build coroutine-backed iterator sources from a two-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class FlowFactory {
    public static CoroutineIterator createStateFlow(Function2 function) {
        CoroutineIterator iterator;
        iterator = new CoroutineIterator();
        // The new iterator is passed as both of the first two arguments to createCoroutine and
        // keeps the returned continuation.
        iterator.continuation = CoroutineUtils.createCoroutine(iterator, iterator, function);
        return iterator;
    }

    public static IteratorSource createProducer(Function2 flowBuilder) {
        return new IteratorSource(flowBuilder, 3);
    }
}
