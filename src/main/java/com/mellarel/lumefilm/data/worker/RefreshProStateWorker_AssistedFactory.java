/*
 * Typed WorkerAssistedFactory through which Hilt's worker factory builds RefreshProStateWorker
 * instances.
 */
package com.mellarel.lumefilm.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface RefreshProStateWorker_AssistedFactory extends WorkerAssistedFactory<RefreshProStateWorker> {}
