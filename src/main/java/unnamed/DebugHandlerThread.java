/*
 * HandlerThread whose toString adds the thread id in square brackets after the usual text, so
 * threads can be told apart in logs.
 */
package unnamed;

import android.os.HandlerThread;

public final class DebugHandlerThread extends HandlerThread {

    public DebugHandlerThread(String name) {
        super(name);
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + getThreadId() + "]";
    }
}
