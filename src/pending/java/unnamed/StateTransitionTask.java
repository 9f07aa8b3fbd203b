/*
 * Runnable that performs one lifecycle step on a CaptureSession, chosen by action: prepare, start
 * or stop. Each step logs, calls the session, and sends any Exception to the session's errorSink
 * instead of letting it escape run. Prepare and start also move the session's integer state.
 */
package unnamed;

public final class StateTransitionTask implements Runnable {
    public final int action;
    public final CaptureSession owner;

    /**
     * Builds a task with action 0, the prepare step.
     */
    public StateTransitionTask(CaptureSession owner, ViewDispatcher dispatcher, long delay) {
        action = 0;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int action = this.action;
        CaptureSession owner = this.owner;

        switch (action) {
            case 0: {
                CaptureSession.logger.log(1, owner.tag, "Prepare was called. Executing.");

                // State goes to 1 before prepare and to 2 only if prepare returns normally, so a
                // failure leaves it at 1.
                owner.setState(1);
                try {
                    owner.prepare();
                    owner.setState(2);
                } catch (Exception e) {
                    owner.errorSink.report(e);
                }
                return;
            }
            case 1: {
                String tag = owner.tag;
                int state = owner.state;
                // True only for state 2, the value a successful prepare sets. Start then moves the
                // state to 3 before calling start, so a second start task is refused.
                if (state >= 2 && state < 3) {
                    owner.setState(3);
                    CaptureSession.logger.log(2, tag, "Start was called. Executing.");

                    try {
                        owner.start();
                    } catch (Exception e) {
                        owner.errorSink.report(e);
                    }
                } else {
                    CaptureSession.logger.log(3, tag, "Wrong state while starting. Aborting.", state);
                }
                return;
            }
            // Stop runs in any state and leaves the state value untouched.
            default: {
                CaptureSession.logger.log(2, owner.tag, "Stop was called. Executing.");

                try {
                    owner.stop();
                } catch (Exception e) {
                    owner.errorSink.report(e);
                }
            }
        }
    }

    public StateTransitionTask(CaptureSession owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
