package com.mellarel.lumefilm.feature.image.presentation;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AdsManager;
import unnamed.ImageResultJobsKt;
import unnamed.ImageState;
import unnamed.PermissionChecker;
import unnamed.PreferenceStore;
import unnamed.ProStatus;
import unnamed.SharingApp;
import unnamed.UserRepository;
import unnamed.UserRepositoryImpl;
import unnamed.WorkRepository;

@StabilityInferred(parameters = 0)
public final class ImageResultViewModel extends ViewModel {
    public final StateFlow<ProStatus> uiState;
    public final PreferenceStore repository;
    public final WorkRepository imageSettings;
    public final PermissionChecker shareHelper;
    /** The ads the result page's banner shows. */
    public final AdsManager adState;
    /** The work or file shown, and how loading it went. */
    public final MutableStateFlow<ImageState> stateFlow = StateFlowKt.MutableStateFlow(new ImageState(null, null));
    public Job job;
    public Long selectedId;

    public ImageResultViewModel(UserRepository settingsSourceType, PreferenceStore repository, WorkRepository imageSettings, PermissionChecker analyticsType, AdsManager adState) {
        this.repository = repository;
        this.imageSettings = imageSettings;
        // The analyticsType argument is stored as shareHelper.
        this.shareHelper = analyticsType;
        this.adState = adState;
        // The cast throws ClassCastException for any UserRepository that is not a
        // UserRepositoryImpl. uiState is that repository's own flow, not a snapshot.
        this.uiState = ((UserRepositoryImpl) settingsSourceType).getProStatus();
    }

    /**
     * Shows the work [id] or, without one, the file [path]. Restarts only when none is shown yet
     * or the id changed; two null ids count as equal.
     */
    public final void loadImage(Long id, String path) {
        if (this.job == null || !java.util.Objects.equals(id, this.selectedId)) {
            this.selectedId = id;
            Job previous = this.job;
            if (previous != null) {
                // The previous job is cancelled before its replacement starts, so at most one
                // observation runs.
                previous.cancel(null);
            }
            this.job = ImageResultJobsKt.observeResult(this, id, path);
        }
    }

    /** Offers the file at [path] to [app], or to the system chooser. */
    public final void shareTo(Activity activity, String path, SharingApp app) {
        ImageResultJobsKt.shareResult(activity, path, app);
    }
}
