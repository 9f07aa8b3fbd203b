/*
 * Helpers that build composite or already-failed tasks; fromList prepares one null result slot per
 * task before the composite is initialised.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TaskUtils {

    // 把任务列表包装成收集全部结果的组合任务，结果列表先用 null 占位
    public static CollectingTask fromList(ArrayList tasks) {
        ac2 tasksImmutable = ac2.l(tasks);
        CollectingTask taskComposite = new CollectingTask(tasksImmutable, true, true);
        List list;
        // An empty input reuses the immutable empty list, which is sound because the null-filling
        // loop below then runs zero times.
        if (tasksImmutable.isEmpty()) {
            list = Collections.EMPTY_LIST;
        } else {
            int size = tasksImmutable.size();
            ArgChecks.checkNonNegative(size, "initialArraySize");
            list = new ArrayList(size);
        }

        for (int i = 0; i < tasksImmutable.size(); ++i) {
            list.add(null);
        }

        taskComposite.values = list;
        taskComposite.init();
        return taskComposite;
    }

    public static FailedTask failed(Exception exception) {
        // Calling getClass throws NullPointerException for a null exception before any task is
        // created.
        exception.getClass();
        FailedTask task = new FailedTask();
        task.setFailure(exception);
        return task;
    }
}
