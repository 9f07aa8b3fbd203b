package com.mellarel.lumefilm.feature.work.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import unnamed.FileRepository;
import unnamed.LaunchJobHolder;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.ScreenshotService;
import unnamed.StateFlowLike;
import unnamed.WorkDetailState;

@StabilityInferred(parameters = 0)
public final class WorkDetailViewModel extends ViewModel {

    public final ScreenshotService workRepository;

    public final FileRepository fileRepository;

    public final MutableStateFlowLike mutableState;

    public final StateFlowLike state;

    public LaunchJobHolder loadJob;

    public WorkDetailViewModel(ScreenshotService workRepository, FileRepository fileRepository) {
        this.workRepository = workRepository;
        this.fileRepository = fileRepository;
        // Starts as WorkDetailState(null), so observers must handle an empty detail. loadJob
        // starts null.
        MutableStateFlowLike flow = MutableStateFlowFactory.create(new WorkDetailState(null));
        this.mutableState = flow;
        this.state = new StateFlowLike(flow);
    }
}
