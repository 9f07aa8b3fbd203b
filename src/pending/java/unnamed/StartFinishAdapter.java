/*
 * Empty LifecycleListener base, so subclasses override only the callbacks they need.
 */
package unnamed;

public abstract class StartFinishAdapter implements LifecycleListener {
    public void onFinish() {
    }

    public void onStart() {
    }
}
