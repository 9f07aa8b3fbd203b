/*
 * Action that returns quietly when the held image state is a SuccessInfo or an ExceptionInfo. For
 * any other state it calls FramesManager.throwUnsupported.
 */
package unnamed;

public final class StateGuard implements StateAction {
    public final ImageHolder state;

    public StateGuard(EmptyMarker2 statusRegistry, ImageHolder imageHolder) {
        this.state = imageHolder;
    }

    @Override
    public final void execute() {
        ImageHolder imageHolder = this.state;
        if (imageHolder instanceof SuccessInfo) {
            return;
        }
        if (imageHolder instanceof ExceptionInfo) {
            return;
        }
        FramesManager.throwUnsupported();
    }
}
