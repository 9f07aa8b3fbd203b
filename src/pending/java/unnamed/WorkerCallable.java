/*
 * Function0 that calls Worker.c on the held worker when the variant is 0 and Worker.b for any
 * other value. It returns that call's result on each invoke.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerCallable implements Function0 {
    public final int variant;
    public final Worker worker;

    public WorkerCallable(Worker worker, int i) {
        this.variant = i;
        this.worker = worker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Worker.c(this.worker);
            default:
                return Worker.b(this.worker);
        }
    }
}
