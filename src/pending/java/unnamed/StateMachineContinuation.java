package unnamed;

public final class StateMachineContinuation extends cn0 {
    public Object result;
    public int label;

    public StateMachineContinuation(an0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells process that this is a resumed call.
        this.label |= Integer.MIN_VALUE;
        return BitmapProcessor.process(null, this);
    }
}
