package com.mellarel.lumefilm.data.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class RefreshProStateWorker_AssistedFactory_Impl implements RefreshProStateWorker_AssistedFactory {
  @Override
  public final RefreshProStateWorker create(Context context, WorkerParameters workerParams) {
    throw null;
  }
}
