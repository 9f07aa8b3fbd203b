package com.mellarel.lumefilm.data.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import unnamed.RefreshProStateUseCase;

public final class RefreshProStateWorker_AssistedFactory_Impl implements RefreshProStateWorker_AssistedFactory {
  // The use case comes from the singleton component (ServiceFactory3's RefreshProStateUseCase
  // binding); the context and parameters come from WorkManager through HiltWorkerFactory.
  public final Provider<RefreshProStateUseCase> proStateUseCase;

  public RefreshProStateWorker_AssistedFactory_Impl(Provider<RefreshProStateUseCase> proStateUseCase) {
    this.proStateUseCase = proStateUseCase;
  }

  @Override
  public final RefreshProStateWorker create(Context context, WorkerParameters workerParams) {
    return new RefreshProStateWorker(context, workerParams, proStateUseCase.get());
  }
}
