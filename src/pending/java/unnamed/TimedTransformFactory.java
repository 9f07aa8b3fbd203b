/*
 * Chooses a transition for an initial frame. A ModeImageHolder frame whose mode is not 1 gets a
 * TimedTransform with the configured duration. Every other frame gets a TransitionFrameSelector.
 * The constructor rejects a duration of zero or less.
 */
package unnamed;

/**
 * Создаёт TimedTransform для transition-like holders.
 */
public final class TimedTransformFactory implements TransformFactory {
    public final int durationMillis;

    public TimedTransformFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        if (durationMillis <= 0) {
            Assertions.fail("durationMillis must be > 0.");
            // If Assertions.fail returns, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public Transition createTransition(EmptyMarker2 context,
                                       ImageHolder initialFrame) {
        if (!(initialFrame instanceof ModeImageHolder)) {
            return new TransitionFrameSelector(context, initialFrame);
        }
        // For example, mode 0 or 2 falls through to TimedTransform, while mode 1 gets the same
        // selector as a frame that is not a ModeImageHolder.
        if (((ModeImageHolder) initialFrame).mode == 1) {
            return new TransitionFrameSelector(context, initialFrame);
        }

        return new TimedTransform(context, initialFrame, durationMillis);
    }
}
