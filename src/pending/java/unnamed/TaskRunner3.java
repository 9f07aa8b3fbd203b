/*
 * Runs tasks from named queues on a shared thread pool. updateQueue puts a queue with pending
 * tasks on the ready list, then wakes the sleeping runner or launches a new one. nextTask moves
 * the queue of the first due head task from ready to busy, or sleeps until the earliest head is
 * due. endTask takes the queue off busy and returns it to ready if tasks remain. nextTask and
 * updateQueue call wait and notify on this object, so callers must hold its monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner3 {

    public static final Logger logger;

    static {
        // The default runner's pool threads are named from the client name plus " TaskRunner".
        final String string = TimeZoneHolder.clientName + " TaskRunner";
        final NamedThreadFactory namedThreadFactory = new NamedThreadFactory(string, true);
        final Flusher backend = new Flusher(namedThreadFactory);
        logger = Logger.getLogger(TaskRunner3.class.getName());
        defaultInstance = new TaskRunner3(backend);
    }

    public final Flusher backend;

    /**
     * True while one runner sleeps inside nextTask; other runners that find nothing due then
     * return null instead of also sleeping.
     */
    public boolean waiting;

    /**
     * Absolute nanoTime at which the sleeping runner wakes. A sooner task triggers notify only if
     * it falls before this time.
     */
    public long nextWakeTime;

    public final Logger log;

    public final RuntimeDispatcher runTask;

    public static final TaskRunner3 defaultInstance;

    public int nextQueueId;

    public int runningCount;

    public int maxRunners;

    public final ArrayList busyQueues;

    public final ArrayList readyQueues;

    public TaskRunner3(final Flusher backend) {
        this.backend = backend;
        this.log = logger;
        this.nextQueueId = 10000;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runTask = new RuntimeDispatcher(this, 15);
    }

    public final void endTask(final AbstractTask task, final long n, final boolean b) {
        final TimeZone timeZone = TimeZoneHolder.UTC;

        final xf4 c = task.queue;

        // The task must be the one nextTask stored in its queue's d field; any other task fails
        // the check.
        if (c.d != task) {
            Checks.fail("Check failed.");
        } else {
            final boolean f = c.f;
            c.f = false;
            c.d = null;
            this.busyQueues.remove(c);

            // When n is not -1 and neither the saved f flag nor the c flag is set, the task and n
            // are handed back to the queue's f method.
            if (n != -1L && !f && !c.c) {
                c.f(task, n, true);
            }

            if (!c.e.isEmpty()) {
                this.readyQueues.add(c);
                if (!b) {
                    this.launchRunner();
                }
            }

            return;
        }
    }


    public final AbstractTask nextTask() {
        final TimeZone timeZone = TimeZoneHolder.UTC;
        while (this.readyQueues.isEmpty() == false) {
            final long nanoTime = System.nanoTime();
            final ArrayList readyQueues = this.readyQueues;
            final int size = readyQueues.size();

            long n = Long.MAX_VALUE;

            AbstractTask abstractTask = null;
            // Set when a second task is already due, so another runner gets started.
            boolean moreReady = false;

            // E.g. heads due at now-5, now+300 and now: the first is taken, n becomes 300, and the
            // third sets moreReady and ends the scan.
            for (int index = 0; index < size; index++) {
                final xf4 taskQueue = (xf4) readyQueues.get(index);

                final AbstractTask abstractTask2 = (AbstractTask) taskQueue.e.get(0);

                final long n4 = Math.max(0L, abstractTask2.nextRunNanos - nanoTime);

                if (n4 > 0L) {
                    n = Math.min(n4, n);
                } else {
                    if (abstractTask != null) {
                        moreReady = true;
                        break;
                    }
                    abstractTask = abstractTask2;
                }
            }

            if (abstractTask != null) {
                final TimeZone timeZone2 = TimeZoneHolder.UTC;

                abstractTask.nextRunNanos = -1L;
                final xf4 q = abstractTask.queue;
                q.e.remove(abstractTask);

                readyQueues.remove(q);
                q.d = abstractTask;
                this.busyQueues.add(q);

                // A second runner starts if another task is already due, or if no runner sleeps
                // while ready queues remain to be watched.
                if (moreReady || !this.waiting && !readyQueues.isEmpty()) {
                    this.launchRunner();
                }
                return abstractTask;
            }

            if (this.waiting) {
                // Another runner is already sleeping. It is woken only if this scan found a task
                // due before its wake time; this runner returns null.
                if (n < this.nextWakeTime - nanoTime) {
                    this.notify();
                }
                return null;
            }
            this.waiting = true;
            this.nextWakeTime = nanoTime + n;

            // Sleep until the earliest scheduled task is due.
            try {
                final TimeZone timeZone3 = TimeZoneHolder.UTC;
                if (n > 0L) {
                    // The delay is split to suit wait(millis, nanos): 2,500,000 ns becomes 2 ms
                    // plus 500,000 ns.
                    final long n7 = n / 1000000L;
                    final long n8 = n - 1000000L * n7;
                    if (n7 > 0L || n > 0L) {
                        this.wait(n7, (int) n8);
                    }
                }
            } catch (final InterruptedException ex) {
                final TimeZone timeZone3 = TimeZoneHolder.UTC;
                // On interrupt, each busy and ready queue's b method is called. Ready queues left
                // empty are dropped before the loop rescans.
                for (int i = this.busyQueues.size() - 1; -1 < i; --i) {
                    ((xf4) this.busyQueues.get(i)).b();
                }
                for (int j2 = readyQueues.size() - 1; -1 < j2; --j2) {
                    final xf4 taskQueue2 = (xf4) readyQueues.get(j2);
                    taskQueue2.b();
                    if (taskQueue2.e.isEmpty()) {
                        readyQueues.remove(j2);
                    }
                }
            } finally {
                this.waiting = false;
            }
        }
        return null;
    }

    public final void updateQueue(final xf4 taskQueue) {
        final TimeZone timeZone = TimeZoneHolder.UTC;
        // A queue with a running task stays off the ready list. Otherwise it is added once when it
        // has tasks, or removed when empty.
        if (taskQueue.d == null) {
            final boolean empty = taskQueue.e.isEmpty();
            final ArrayList readyQueues = this.readyQueues;
            if (!empty) {
                final byte[] a = ByteArrays.EMPTY;

                if (!readyQueues.contains(taskQueue)) {
                    readyQueues.add(taskQueue);
                }
            } else {
                readyQueues.remove(taskQueue);
            }
        }

        if (this.waiting) {
            this.notify();
        } else {
            this.launchRunner();
        }
    }

    public final xf4 newQueue() {
        int id;
        synchronized (this) {
            // Only the counter is locked, so concurrent calls still get distinct names such as
            // Q10000 and Q10001.
            id = this.nextQueueId++;
        }
        return new xf4(this, Strings.concat("Q", id));
    }

    public final void launchRunner() {
        final TimeZone timeZone = TimeZoneHolder.UTC;
        final int runningCount = this.runningCount;
        final int maxRunners = this.maxRunners;

        // With maxRunners 0, a first call raises runningCount from 0 to 1 and submits runTask; a
        // second call sees 1 > 0 and returns. So this method never lifts runningCount above
        // maxRunners + 1.
        if (runningCount > maxRunners) {
            return;
        }

        this.runningCount = runningCount + 1;
        ((ThreadPoolExecutor) this.backend.executor).execute(this.runTask);
    }
}
