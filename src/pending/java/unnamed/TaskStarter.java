/*
 * Starts a network time task with one transformed string argument, reporting to the listener
 * through a Flusher.
 */
package unnamed;

public abstract class TaskStarter {
    public static void start(SuccessListener listener) {
        NetworkTimeTask task = new NetworkTimeTask();
        task.callback = new Flusher(listener, 27);
        String[] args = new String[]{StringCodec.transform("")};
        task.execute(args);
    }
}
