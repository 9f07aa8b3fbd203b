/*
 * Reacts to a change of selection in the whiteBalance overlay of the current screen state.
 * handleTransition reads the state from stateProvider, compares it with the requested item and
 * sends an update through eventSink. For most items it also cancels the job stored in activeJob
 * and launches a new one in scope.
 */
package unnamed;

public final class StateChangeHandler {
    public final TaskScope scope;
    public final ServiceContainer stateFlow;
    public final StateSupplier stateProvider;
    public final ActionHandler eventSink;
    public final SafeLazy queue;
    public TaskHandle lastJob;
    public TaskHandle activeJob;
    public Long pendingId;

    public StateChangeHandler(TaskScope scope, ServiceContainer stateFlow, StateSupplier stateProvider, ActionHandler eventSink) {
        this.scope = scope;
        this.stateFlow = stateFlow;
        this.stateProvider = stateProvider;
        this.eventSink = eventSink;
        // SafeLazy builds the queue value from this factory on first use.
        DefaultValueFactory factory = new DefaultValueFactory(23);
        this.queue = new SafeLazy(factory);
    }

    public final void handleTransition(ListItemHolder next) {
        // The provider is read on every call, and its result must be a ScreenState2 or the cast
        // throws ClassCastException.
        OverlayState overlay = ((ScreenState2) this.stateProvider.invoke()).whiteBalance;
        if (overlay != null) {
            ListItemHolder current = overlay.selected;
            // Nothing happens while there is no overlay or no selection, or when next equals the
            // current selection, so repeating a selection sends no update.
            if (current != null && !current.equals(next)) {
                boolean isScrollSelection = next instanceof ScrollSelectionItem;
                ActionHandler handler = this.eventSink;
                // A selection whose entry holds ScrollContent only sends the update built with 0
                // and starts no job.
                if (isScrollSelection && ((ScrollSelectionItem) next).entry.content instanceof ScrollContent) {
                    handler.invoke(new MessageStateUpdater(next, 0));
                } else {
                    handler.invoke(new MessageStateUpdater(next, 1));
                    // Cancel the previous transition before launching a new one.
                    TaskHandle job = this.activeJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The runner receives the new selection, this handler and the previous
                    // selection; the returned handle replaces activeJob so that the next
                    // transition can cancel it.
                    SuspendTaskRunner runner = new SuspendTaskRunner(next, this, current, null, 13);
                    this.activeJob = CoroutineLauncher.launch(this.scope, null, null, runner, 3);
                }
            }
        }
    }
}
