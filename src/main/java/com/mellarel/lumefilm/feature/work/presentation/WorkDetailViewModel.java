/*
 * Holds the work detail state in a mutable flow exposed read-only, and passes its work to
 * functions in WorkDetailJobsKt. Loading starts only when load is called; before that the state
 * holds the initial value. share gets the activity and file repository, while delete and load get
 * the view model itself, so they can use its repositories and state.
 */
package com.mellarel.lumefilm.feature.work.presentation;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.FileRepository;
import unnamed.ToastHelper;
import unnamed.Work;
import unnamed.WorkDetailJobsKt;
import unnamed.WorkDetailState;
import unnamed.WorkRepository;

@StabilityInferred(parameters = 0)
public final class WorkDetailViewModel extends ViewModel {

    public final WorkRepository workRepository;

    public final FileRepository fileRepository;

    public final MutableStateFlow<WorkDetailState> mutableState;

    public final StateFlow<WorkDetailState> state;

    /**
     * Null until load runs; being non-null is what stops a second load from starting.
     */
    public Job loadJob;

    public WorkDetailViewModel(WorkRepository workRepository, FileRepository fileRepository) {
        this.workRepository = workRepository;
        this.fileRepository = fileRepository;
        // Seeds the flow with a WorkDetailState built from null, so subscribers get a value before
        // load runs.
        MutableStateFlow<WorkDetailState> flow = StateFlowKt.MutableStateFlow(new WorkDetailState(null));
        this.mutableState = flow;
        this.state = FlowKt.asStateFlow(flow);
    }

    /**
     * Starts following the works once; later calls keep the running load.
     */
    public final void load() {
        if (this.loadJob == null) {
            this.loadJob = WorkDetailJobsKt.loadWorks(this);
        }
    }

    public final void share(Activity activity, Work item) {
        // Sharing receives the activity and the file repository, not the view model.
        WorkDetailJobsKt.shareWork(activity, this.fileRepository, item);
    }

    public final void delete(Work item, ToastHelper toaster) {
        WorkDetailJobsKt.deleteWork(this, item, toaster);
    }
}
