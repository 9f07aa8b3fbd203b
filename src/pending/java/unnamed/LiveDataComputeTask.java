/*
 * Runnable that calls one of two ComputableLiveData helpers on the stored live data: kind 0 calls
 * a, and any other kind calls b.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataComputeTask implements Runnable {

    public final ComputableLiveData liveData;
    public final int kind;

    /**
     * The arguments come live data first and kind second.
     */
    public LiveDataComputeTask(ComputableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ComputableLiveData computableLiveData = this.liveData;
        switch (i) {
            case 0:
                ComputableLiveData.a(computableLiveData);
                return;
            default:
                ComputableLiveData.b(computableLiveData);
                return;
        }
    }
}
