package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.feature.work.presentation.WorkDetailViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The coroutine bodies of WorkDetailViewModel.
 */

/**
 * Follows the stored works, so a deleted work leaves the pager.
 */
fun loadWorks(viewModel: WorkDetailViewModel): Job = viewModel.viewModelScope.launch {
    viewModel.workRepository.works.collect { works ->
        viewModel.mutableState.update { it.copy(item = works) }
    }
}

fun deleteWork(viewModel: WorkDetailViewModel, item: Work, toaster: ToastHelper): Job =
    viewModel.viewModelScope.launch {
        viewModel.workRepository.deleteWork(item.id)
        toaster.showResource(R.string.profile_work_deleted)
    }

/**
 * Offers the work's file to other apps through the system chooser.
 */
fun shareWork(activity: Activity, fileRepository: FileRepository, item: Work) {
    val intent = sendIntent(fileRepository.shareUri(item.path), if (item is LivePhotoWork) "video/*" else "image/*")
    activity.startActivity(Intent.createChooser(intent, null))
}
