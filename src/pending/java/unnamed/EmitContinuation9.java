/*
 * Holds the suspended state of ItemFilterCollector.emit. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label while keeping its lower bits, and then calls emit again with
 * a null value and this object.
 */
package unnamed;

    public final class EmitContinuation9 extends ContinuationImpl {
        public Object result;
        public int label;
        public final ItemFilterCollector flow;

        public EmitContinuation9(ItemFilterCollector itemfiltercollector, Continuation continuation)
        {
            super(continuation);
            flow = itemfiltercollector;
        }

        @Override
        public final Object invokeSuspend(Object obj)
        {
            result = obj;
            label |= 0x80000000;
            return flow.emit(null, this);
        }
    }
