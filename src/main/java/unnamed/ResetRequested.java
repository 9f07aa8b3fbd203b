package unnamed;

/** The colour list has scrolled to the requested channel: the request (HslUiState.current) is cleared. */
public final class ResetRequested implements HslAction {
    public static final ResetRequested INSTANCE = new ResetRequested();

    private ResetRequested() {
    }

    @Override
    public final String toString() {
        return "Scrolled";
    }
}
