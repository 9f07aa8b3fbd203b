package unnamed;

/** Whether one splash ad's outcome has been taken (a click takes it before dismiss or errors). */
public final class AuthContinuationState {
    public final int kind;
    public boolean handled;

    public AuthContinuationState(int kind) {
        this.kind = kind;
    }
}
