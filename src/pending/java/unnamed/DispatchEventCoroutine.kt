package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs the image repository task that matches the event's change on the repository's dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CameraViewModel.dispatchEvent(event: ViewModelEvent) {
    val repository = imageRepository
    // Throws ClassCastException unless the event is an ImageResourceEvent. Changes other than
    // added or removed run no task.
    when (val change = (event as ImageResourceEvent).change) {
        is ResourceAdded -> withContext(
            repository.dispatcher,
            ImageResourceTask(repository, change.resource.id, null, 0) as suspend CoroutineScope.() -> Any?
        )

        is ResourceRemoved -> withContext(
            repository.dispatcher,
            ImageResourceTask(repository, change.resource.id, null, 1) as suspend CoroutineScope.() -> Any?
        )
    }
}

/**
 * Runs the data repository task for the event's item on the repository's dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CameraViewModel.dispatchItemEvent(event: ViewModelEvent) {
    val repository = dataRepository.get()
    // Throws ClassCastException unless the event is an ItemEvent.
    val id = (event as ItemEvent).item.id
    // Suspends the caller until the task finishes on the repository's dispatcher.
    withContext(
        repository.dispatcher,
        DataRepositoryTask(repository, id, null, 0) as suspend CoroutineScope.() -> Any?
    )
}
